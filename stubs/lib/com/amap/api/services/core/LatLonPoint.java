/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): a point given by
 * latitude and longitude in degrees, as the searches take and return it.
 */
package com.amap.api.services.core;

public class LatLonPoint {

    private final double latitude;
    private final double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
