/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): the camera that
 * the stand-in MapView keeps, the centre point and zoom level it draws with (tilt and bearing are
 * kept; the flat drawing does not turn).
 */
package com.amap.api.maps2d.model;

public class CameraPosition {

    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}
