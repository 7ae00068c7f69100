/*
 * Draws a ride route on the map: the path's polyline becomes one line, every inner polyline point
 * becomes a node marker, and the start and end markers go on last, all recorded by RouteOverlay
 * for removal and zooming.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;

/**
 * 骑行路线图层：起终点、每公里一个节点和橙色路线。
 */
public class RideRouteOverlay extends RouteOverlay {

    private final RidePath ridePath;

    public RideRouteOverlay(Context context, AMap aMap, RidePath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, end);
        ridePath = path;
    }

    @Override
    public void addToMap() {
        addLine(ridePath.getPolyline(), 0xFFF5A623);
        addInnerNodes(ridePath.getPolyline());
        addStartAndEndMarker();
    }
}
