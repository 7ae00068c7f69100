/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): a walk computed by
 * the stand-in RouteSearch from the two points (great-circle length, time at the mode's speed).
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class WalkPath extends Path {

    WalkPath(float distance, long duration, List<LatLonPoint> polyline) {
        super(distance, duration, polyline);
    }
}
