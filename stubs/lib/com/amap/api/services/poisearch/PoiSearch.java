/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): a place search
 * handed on to android.location.Geocoder.getFromLocationName, once for the keyword or, with no
 * keyword, once for each of the query's types ("a,b" or "a|b"); without a bound the city is put in
 * front of the name. Each Address with coordinates becomes a PoiItem (name, address line, point),
 * repeats dropped; with a bound only those within its radius are kept, nearest first when it asks
 * for that; then the asked page is cut out. The result reaches the listener on the main thread with
 * 1000, or with 27 when the geocoder could not answer any name (1901 with nothing to look up).
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlatformGeocoder;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PoiSearch {

    private final Context context;
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        List<String> names = new ArrayList<>();
        String[] terms = TextUtils.isEmpty(query.keyword)
                ? (query.type == null ? new String[0] : query.type.split("[,|]"))
                : new String[]{query.keyword};
        for (String term : terms) {
            if (!term.trim().isEmpty()) {
                names.add(bound == null && !TextUtils.isEmpty(query.city) ? query.city + term.trim() : term.trim());
            }
        }
        if (names.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(new ArrayList<Address>(), AMapException.CODE_AMAP_INVALID_PARAMETER);
                }
            });
            return;
        }
        lookUp(names, 0, new ArrayList<Address>(), AMapException.CODE_AMAP_SERVICE_UNAVAILABLE);
    }

    /** 依次查每个名字，全部查完后组装结果 */
    private void lookUp(final List<String> names, final int index, final List<Address> found, final int rCode) {
        if (index == names.size()) {
            deliver(found, rCode);
            return;
        }
        PlatformGeocoder.fromName(context, names.get(index), query.pageSize * (query.pageNum + 1), new PlatformGeocoder.Callback() {
            @Override
            public void onResult(List<Address> addresses, int code) {
                found.addAll(addresses);
                lookUp(names, index + 1, found, rCode == AMapException.CODE_AMAP_SUCCESS ? rCode : code);
            }
        });
    }

    private void deliver(List<Address> found, int rCode) {
        List<PoiItem> items = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        Set<String> cities = new LinkedHashSet<>();
        for (Address address : found) {
            if (address.getLocality() != null) {
                cities.add(address.getLocality());
            }
            if (!address.hasLatitude() || !address.hasLongitude()) {
                continue;
            }
            LatLonPoint point = new LatLonPoint(address.getLatitude(), address.getLongitude());
            String title = PlatformGeocoder.nameOf(address);
            if ((bound == null || distanceTo(point) <= bound.radius)
                    && seen.add(title + "@" + point.getLatitude() + "," + point.getLongitude())) {
                items.add(new PoiItem(point, title, address.getAddressLine(0)));
            }
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(items, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Float.compare(distanceTo(a.getLatLonPoint()), distanceTo(b.getLatLonPoint()));
                }
            });
        }
        int from = Math.min(query.pageNum * query.pageSize, items.size());
        ArrayList<PoiItem> page = new ArrayList<>(items.subList(from, Math.min(from + query.pageSize, items.size())));
        PoiResult result = new PoiResult(query, page, items.isEmpty() ? new ArrayList<>(cities) : new ArrayList<String>());
        if (listener != null) {
            listener.onPoiSearched(result, rCode);
        }
    }

    /** 到搜索圆心的距离，米 */
    private float distanceTo(LatLonPoint point) {
        float[] result = new float[1];
        Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                point.getLatitude(), point.getLongitude(), result);
        return result[0];
    }

    public static class Query {

        final String keyword;
        final String type;
        final String city;
        int pageSize = 20;
        int pageNum = 0;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** 页号从 0 开始 */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {

        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        /** 以 center 为圆心、radius 米为半径的圆；distanceSort 为 true 时按距离由近到远 */
        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }
    }

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        /**
         * This stub never calls onPoiItemSearched; in AMap it answers a search by place ID
         * (searchPOIIdAsyn).
         */
        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
