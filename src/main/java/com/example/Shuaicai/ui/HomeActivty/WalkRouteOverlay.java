/*
 * Draws a walking route: the path's polyline in a single colour, each inner polyline point as a
 * node marker, then the start and end markers, all recorded by RouteOverlay so removeFromMap and
 * zoomToSpan cover them.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

/**
 * 步行路线图层：起终点、每公里一个节点和绿色路线。
 */
public class WalkRouteOverlay extends RouteOverlay {

    private final WalkPath walkPath;

    public WalkRouteOverlay(Context context, AMap aMap, WalkPath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, end);
        walkPath = path;
    }

    @Override
    public void addToMap() {
        addLine(walkPath.getPolyline(), 0xFF2DB36B);
        addInnerNodes(walkPath.getPolyline());
        addStartAndEndMarker();
    }
}
