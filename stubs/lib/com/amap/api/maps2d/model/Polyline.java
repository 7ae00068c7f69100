/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): a line that
 * AMap.addPolyline put on the stand-in MapView, which draws it until it is removed.
 */
package com.amap.api.maps2d.model;

import android.view.View;

import java.util.List;

public final class Polyline {

    private final PolylineOptions options;
    private final View mapView;
    private boolean visible = true;

    public Polyline(PolylineOptions options, View mapView) {
        this.options = options;
        this.mapView = mapView;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public int getColor() {
        return options.getColor();
    }

    public float getWidth() {
        return options.getWidth();
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        visible = false;
        mapView.invalidate();
    }
}
