/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): the map's
 * controls. The stand-in MapView pans on a drag while gestures are enabled; it draws no zoom or
 * location buttons, so those two switches do nothing.
 */
package com.amap.api.maps2d;

public class UiSettings {

    boolean gesturesEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
