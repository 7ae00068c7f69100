/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): one step of a bus
 * plan of the stand-in RouteSearch: the walk to a stop, then the ride from it (no ride on the last
 * step) with the number of stops passed.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusStep {

    private final List<LatLonPoint> walkPolyline;
    private final List<LatLonPoint> busPolyline;
    private final int passStationNum;

    BusStep(List<LatLonPoint> walkPolyline, List<LatLonPoint> busPolyline, int passStationNum) {
        this.walkPolyline = walkPolyline;
        this.busPolyline = busPolyline;
        this.passStationNum = passStationNum;
    }

    public List<LatLonPoint> getWalkPolyline() {
        return walkPolyline;
    }

    /** 没有乘车时为空表 */
    public List<LatLonPoint> getBusPolyline() {
        return busPolyline;
    }

    public int getPassStationNum() {
        return passStationNum;
    }
}
