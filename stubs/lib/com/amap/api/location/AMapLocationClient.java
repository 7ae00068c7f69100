/*
 * Stands in for AMap's location SDK (its client needs AMap's servers and a key): the fix comes from
 * Android's LocationManager (last known GPS/network fix, then the updates it sends), the address
 * parts from android.location.Geocoder when the option asks for them, and every result reaches the
 * listener on the main thread. No permission gives error 12, a mock fix refused by the option
 * error 15, and no fix within 30 seconds error 13.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class AMapLocationClient {

    private static final long FIX_TIMEOUT = 30000;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    /** 每次 start/stop 加一，旧一轮迟到的结果据此丢弃 */
    private volatile int run;
    private Runnable timeout;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(run, location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        final int current = run;
        Location last = null;
        try {
            List<String> providers = locationManager.getAllProviders();
            // Both GPS and network are used whatever the option's mode; AMap's own client uses
            // only GPS in its device-sensors mode.
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!providers.contains(provider)) {
                    continue;
                }
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            }
            if (last == null || !option.onceLocation) {
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                    if (providers.contains(provider)) {
                        locationManager.requestLocationUpdates(provider, option.interval, 0, updates, Looper.getMainLooper());
                    }
                }
            }
        } catch (SecurityException e) {
            deliver(current, new AMapLocation(12, "缺少定位权限"));
            return;
        }
        if (last != null) {
            onFix(current, last);
        } else {
            timeout = new Runnable() {
                @Override
                public void run() {
                    deliver(current, new AMapLocation(13, "定位失败，GPS和网络都没有给出位置"));
                }
            };
            handler.postDelayed(timeout, FIX_TIMEOUT);
        }
    }

    public void stopLocation() {
        run++;
        handler.removeCallbacksAndMessages(null);
        locationManager.removeUpdates(updates);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void onFix(final int current, Location fix) {
        if (current != run) {
            return;
        }
        if (timeout != null) {
            handler.removeCallbacks(timeout);
        }
        if (option.onceLocation) {
            locationManager.removeUpdates(updates);
        }
        if (!option.mockEnable && fix.isFromMockProvider()) {
            deliver(current, new AMapLocation(15, "定位结果被模拟导致定位失败"));
            return;
        }
        final AMapLocation location = new AMapLocation(fix);
        if (!option.needAddress || !Geocoder.isPresent()) {
            deliver(current, location);
            return;
        }
        final Geocoder geocoder = new Geocoder(context, Locale.SIMPLIFIED_CHINESE);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    if (!addresses.isEmpty()) {
                        location.setAddress(addresses.get(0));
                    }
                    deliver(current, location);
                }

                @Override
                public void onError(String errorMessage) {
                    deliver(current, location);
                }
            });
        } else {
            // 旧系统只有同步接口，放到后台线程
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (addresses != null && !addresses.isEmpty()) {
                            location.setAddress(addresses.get(0));
                        }
                    } catch (IOException ignored) {
                        // 取不到地址时地址字段留空
                    }
                    deliver(current, location);
                }
            }).start();
        }
    }

    private void deliver(final int current, final AMapLocation location) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (current == run && listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }
}
