/*
 * Part of the stand-in for AMap's search SDK (its searches need AMap's servers and a key), not an
 * AMap class: looks a name up with android.location.Geocoder (getFromLocationName) for the stand-in
 * PoiSearch and Inputtips, and hands the Addresses, or the failure code, to a callback on the main
 * thread.
 */
package com.amap.api.services.core;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class PlatformGeocoder {

    public interface Callback {
        void onResult(List<Address> addresses, int rCode);
    }

    private PlatformGeocoder() {
    }

    public static void fromName(Context context, final String name, final int maxResults, final Callback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (!Geocoder.isPresent()) {
            post(main, callback, Collections.<Address>emptyList(), AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
            return;
        }
        final Geocoder geocoder = new Geocoder(context, Locale.SIMPLIFIED_CHINESE);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(name, maxResults, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    post(main, callback, addresses, AMapException.CODE_AMAP_SUCCESS);
                }

                @Override
                public void onError(String errorMessage) {
                    post(main, callback, Collections.<Address>emptyList(), AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
                }
            });
        } else {
            // 旧系统只有同步接口，放到后台线程
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<Address> addresses = geocoder.getFromLocationName(name, maxResults);
                        post(main, callback, addresses == null ? Collections.<Address>emptyList() : addresses, AMapException.CODE_AMAP_SUCCESS);
                    } catch (IOException e) {
                        post(main, callback, Collections.<Address>emptyList(), AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
                    }
                }
            }).start();
        }
    }

    private static void post(Handler main, final Callback callback, final List<Address> addresses, final int rCode) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(addresses, rCode);
            }
        });
    }

    /** 地址的名字：地点名，没有时用第一行地址 */
    public static String nameOf(Address address) {
        String name = address.getFeatureName();
        return name != null ? name : address.getAddressLine(0);
    }
}
