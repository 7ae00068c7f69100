/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): how the stand-in
 * MapView draws the location that the LocationSource reports: a dot inside an accuracy circle in
 * these stroke and fill colours. The icon and the interval are accepted and ignored: the dot is
 * plain and the fixes come from the app's LocationSource.
 */
package com.amap.api.maps2d.model;

public class MyLocationStyle {

    private int strokeColor = 0xFF3A84FF;
    private int radiusFillColor = 0x223A84FF;

    public MyLocationStyle interval(long interval) {
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }
}
