/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): what a marker is
 * made from. The stand-in MapView draws it as a dot at its position, with its title above it while
 * the info window shows; icon and draggable are accepted and ignored.
 */
package com.amap.api.maps2d.model;

public final class MarkerOptions {

    private LatLng position;
    private String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
