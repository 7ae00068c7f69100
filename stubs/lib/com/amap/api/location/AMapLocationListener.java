/*
 * Stands in for AMap's location SDK (its client needs AMap's servers and a key): the listener that
 * AMapLocationClient calls on the main thread with each fix taken from Android's LocationManager,
 * or with an error.
 */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
