/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): makes the icons
 * that markers and the location dot take. The stand-in MapView draws plain dots, so the icon
 * carries nothing.
 */
package com.amap.api.maps2d.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor();
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor();
    }
}
