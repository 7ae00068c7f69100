/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): how the stand-in
 * MapView draws the location that the LocationSource reports: a dot inside an accuracy circle in
 * these stroke and fill colours. The icon is not drawn (the dot is plain) and the interval is kept
 * only, since the fixes come from the app's LocationSource.
 */
package com.amap.api.maps2d.model;

public class MyLocationStyle {

    private int strokeColor = 0xFF3A84FF;
    private int radiusFillColor = 0x223A84FF;
    private BitmapDescriptor myLocationIcon;
    private long interval = 1000;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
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
        myLocationIcon = icon;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }
}
