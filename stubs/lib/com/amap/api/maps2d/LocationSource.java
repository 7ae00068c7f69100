/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): the app's source
 * of fixes for the location dot. The stand-in AMap activates it (on the main thread, after the
 * call) once a source is set and the location layer is enabled, and deactivates it when the layer
 * is turned off or the MapView is destroyed.
 */
package com.amap.api.maps2d;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {

        /** 把定位点移到这个位置 */
        void onLocationChanged(Location location);
    }
}
