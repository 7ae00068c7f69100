/*
 * Draws one driving path on an AMap map through RouteOverlay helpers when addToMap is called.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;

/**
 * 驾车路线图层：起终点、每公里一个节点和蓝色路线。
 */
public class DrivingRouteOverlay extends RouteOverlay {

    private final DrivePath drivePath;
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, end);
        drivePath = path;
    }

    /** 路况着色：路线里没有路况数据，线都按"未知路况"画，即同一种颜色，这个开关不起作用 */
    public void setIsColorfulline(boolean colorful) {
    }

    public void setRouteWidth(float width) {
        routeWidth = width;
    }

    @Override
    public void addToMap() {
        // The same path polyline feeds both the line and the interior nodes, and the start and end
        // markers are added last.
        addLine(drivePath.getPolyline(), 0xFF537EDC);
        addInnerNodes(drivePath.getPolyline());
        addStartAndEndMarker();
    }
}
