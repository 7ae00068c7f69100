/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): the box between a
 * south-west and a north-east corner, which CameraUpdateFactory.newLatLngBounds fits into the view.
 */
package com.amap.api.maps2d.model;

public class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
