/*
 * Holds the drawing logic shared by route overlays: subclasses call addLine, addInnerNodes and the
 * marker helpers from addToMap, and each helper records what it adds. markers and lines keep the
 * map objects so removeFromMap can take them off again. spanPoints collects every drawn position
 * so zoomToSpan can frame them. Start and end are converted once in the constructor, and a null
 * point yields no marker.
 */
package com.example.Shuaicai.ui.HomeActivty;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线图层的公共部分：起点、终点、节点和折线画到地图上，从地图上移除，以及把镜头移到整条路线的范围。
 */
public abstract class RouteOverlay {

    protected final AMap mAMap;
    protected final LatLng startPoint;
    protected final LatLng endPoint;
    /** 节点（途经点、上车站）是否画出来；只影响之后 addToMap 画的点 */
    protected boolean nodeIconVisible = true;
    /** 线宽，像素；只影响之后 addToMap 画的线 */
    protected float routeWidth = 12f;
    /**
     * Owned by this overlay and emptied only by removeFromMap; calling addToMap twice without
     * removing first adds every object again.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> lines = new ArrayList<>();
    /**
     * Every line vertex and marker position added since the last removeFromMap; this is
     * zoomToSpan's only input.
     */
    private final List<LatLng> spanPoints = new ArrayList<>();

    public RouteOverlay(Context context, AMap aMap, LatLonPoint start, LatLonPoint end) {
        mAMap = aMap;
        startPoint = toLatLng(start);
        endPoint = toLatLng(end);
    }

    /** 把路线画到地图上 */
    public abstract void addToMap();

    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        for (Polyline line : lines) {
            line.remove();
        }
        markers.clear();
        lines.clear();
        spanPoints.clear();
    }

    /** 镜头移到能放下起终点和整条线的范围 */
    public void zoomToSpan() {
        // If nothing has been drawn yet, or everything was removed, there is no area to frame, so
        // the camera stays put.
        if (spanPoints.isEmpty()) {
            return;
        }
        // Each bound starts at the opposite extreme so the first point replaces all four; e.g.
        // points (30.1, 120.2) and (30.5, 119.8) give south 30.1, north 30.5, west 119.8, east
        // 120.2.
        double south = 90, west = 180, north = -90, east = -180;
        for (LatLng p : spanPoints) {
            south = Math.min(south, p.latitude);
            north = Math.max(north, p.latitude);
            west = Math.min(west, p.longitude);
            east = Math.max(east, p.longitude);
        }
        LatLngBounds bounds = new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
        // 50 is the padding in pixels around the bounds.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    }

    protected void addStartAndEndMarker() {
        addMarker(startPoint, "起点");
        addMarker(endPoint, "终点");
    }

    protected void addNodeMarker(LatLonPoint point, String title) {
        if (nodeIconVisible) {
            addMarker(toLatLng(point), title);
        }
    }

    protected void addLine(List<LatLonPoint> points, int color) {
        List<LatLng> latLngs = new ArrayList<>();
        for (LatLonPoint point : points) {
            latLngs.add(toLatLng(point));
        }
        lines.add(mAMap.addPolyline(new PolylineOptions().addAll(latLngs).color(color).width(routeWidth)));
        spanPoints.addAll(latLngs);
    }

    /** 折线中间的点作为节点（首尾是起终点） */
    protected void addInnerNodes(List<LatLonPoint> points) {
        // Index 0 and the last index are skipped because the start and end markers cover them; a
        // polyline of two or fewer points adds no node.
        for (int i = 1; i < points.size() - 1; i++) {
            addNodeMarker(points.get(i), null);
        }
    }

    private void addMarker(LatLng position, String title) {
        if (position == null) {
            return;
        }
        markers.add(mAMap.addMarker(new MarkerOptions().position(position).title(title)));
        spanPoints.add(position);
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }
}
