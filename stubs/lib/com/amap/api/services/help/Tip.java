/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): one input tip that
 * the stand-in Inputtips built from an android.location.Address: its name, its address line and
 * its point (null when the Address has no coordinates).
 */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {

    private final String name;
    private final String address;
    private final LatLonPoint point;

    Tip(String name, String address, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
