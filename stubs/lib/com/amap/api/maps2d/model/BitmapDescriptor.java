/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): an icon handed to
 * a marker or to the location dot. The stand-in MapView draws markers and the location as plain
 * dots, so the icon is not drawn.
 */
package com.amap.api.maps2d.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
