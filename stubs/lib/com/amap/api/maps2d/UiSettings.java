/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): the map's
 * controls. The stand-in MapView pans on a drag and reports a tap while gestures are enabled; it
 * draws no zoom or location buttons, so those two switches are kept only.
 */
package com.amap.api.maps2d;

public class UiSettings {

    boolean gesturesEnabled = true;
    private boolean zoomControlsEnabled = true;
    private boolean myLocationButtonEnabled;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        gesturesEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
