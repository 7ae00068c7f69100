/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): input tips come
 * from android.location.Geocoder.getFromLocationName(keyword, 10); each Address becomes a Tip,
 * those in the query's city first, and the list reaches the listener on the main thread with 1000,
 * or an empty list with 27 when the geocoder could not answer (1901 for an empty keyword).
 */
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlatformGeocoder;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {

    private static final int MAX_TIPS = 10;

    private final Context context;
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        if (TextUtils.isEmpty(query.keyword)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onGetInputtips(new ArrayList<Tip>(), AMapException.CODE_AMAP_INVALID_PARAMETER);
                    }
                }
            });
            return;
        }
        PlatformGeocoder.fromName(context, query.keyword, MAX_TIPS, new PlatformGeocoder.Callback() {
            @Override
            public void onResult(List<Address> addresses, int rCode) {
                List<Tip> inCity = new ArrayList<>();
                List<Tip> others = new ArrayList<>();
                for (Address address : addresses) {
                    LatLonPoint point = address.hasLatitude() && address.hasLongitude()
                            ? new LatLonPoint(address.getLatitude(), address.getLongitude()) : null;
                    Tip tip = new Tip(PlatformGeocoder.nameOf(address), address.getAddressLine(0), point);
                    (inCity(address) ? inCity : others).add(tip);
                }
                inCity.addAll(others);
                if (listener != null) {
                    listener.onGetInputtips(inCity, rCode);
                }
            }
        });
    }

    /** "北京" 算在 "北京市" 里 */
    private boolean inCity(Address address) {
        if (TextUtils.isEmpty(query.city)) {
            return false;
        }
        return (address.getLocality() != null && address.getLocality().contains(query.city))
                || (address.getAdminArea() != null && address.getAdminArea().contains(query.city));
    }

    public interface InputtipsListener {

        void onGetInputtips(List<Tip> tipList, int rCode);
    }
}
