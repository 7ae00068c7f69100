/*
 * Draws a bus route on an AMap map, step by step, using the drawing helpers of RouteOverlay;
 * nothing appears until addToMap runs.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;

/**
 * 公交路线图层：每一步的步行段（灰色）和乘车段（蓝色），上车站作为节点，加上起终点。
 */
public class BusRouteOverlay extends RouteOverlay {

    private final BusPath busPath;

    public BusRouteOverlay(Context context, AMap aMap, BusPath path, LatLonPoint start, LatLonPoint end) {
        super(context, aMap, start, end);
        busPath = path;
    }

    @Override
    public void addToMap() {
        for (BusStep step : busPath.getSteps()) {
            addLine(step.getWalkPolyline(), 0xFF999999);
            // A step with an empty bus polyline gets only its walking line, and the check also
            // keeps get(0) from failing on it.
            if (!step.getBusPolyline().isEmpty()) {
                addLine(step.getBusPolyline(), 0xFF537EDC);
                addNodeMarker(step.getBusPolyline().get(0), "上车，坐" + step.getPassStationNum() + "站");
            }
        }
        addStartAndEndMarker();
    }
}
