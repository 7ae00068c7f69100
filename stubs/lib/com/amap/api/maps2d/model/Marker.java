/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): a marker that
 * AMap.addMarker put on the stand-in MapView, which draws it as a dot until it is removed.
 */
package com.amap.api.maps2d.model;

import android.view.View;

public final class Marker {

    private final MarkerOptions options;
    private final View mapView;
    private boolean visible = true;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, View mapView) {
        this.options = options;
        this.mapView = mapView;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    /** 在点的上方显示标题（没有标题时不显示） */
    public void showInfoWindow() {
        infoWindowShown = true;
        mapView.invalidate();
    }

    public void remove() {
        visible = false;
        mapView.invalidate();
    }
}
