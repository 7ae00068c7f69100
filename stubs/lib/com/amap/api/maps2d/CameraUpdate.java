/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): a change of the
 * camera that the stand-in MapView keeps, applied by AMap.moveCamera / animateCamera.
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;

public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current, MapView view);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
