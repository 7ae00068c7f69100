/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): a plain view that
 * holds one AMap and draws it without fetching anything: a plain background with a tile grid, the
 * lines, the markers as dots (titles above them while their info window shows) and the location
 * dot in its accuracy circle, all placed by the Web Mercator projection of the camera. A drag pans
 * the camera while gestures are enabled. The camera is saved into and restored from the instance
 * state.
 */
package com.amap.api.maps2d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.Polyline;

import java.util.Iterator;
import java.util.List;

public class MapView extends FrameLayout {

    private static final String KEY_CAMERA = "com.amap.api.maps2d.MapView.camera";
    private static final double EARTH_CIRCUMFERENCE = 2 * Math.PI * 6378137;

    private final AMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float downX;
    private float downY;
    private boolean dragging;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        map = new AMap(this);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CAMERA)) {
            double[] saved = savedInstanceState.getDoubleArray(KEY_CAMERA);
            map.camera = new CameraPosition(new LatLng(saved[0], saved[1]), (float) saved[2], (float) saved[3], (float) saved[4]);
        }
    }

    /** 普通 View 按需绘制，没有要启动的东西 */
    public void onResume() {
    }

    /** 普通 View 按需绘制，没有要停下的东西 */
    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.camera;
        outState.putDoubleArray(KEY_CAMERA, new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    // ---- 投影：世界坐标 0..1（Web Mercator） ----

    static double worldX(double longitude) {
        return (longitude + 180) / 360;
    }

    static double worldY(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromWorld(double x, double y) {
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(latitude, x * 360 - 180);
    }

    /** 缩放级别 0 时整个世界的边长，像素 */
    float tileSize() {
        return 256 * density;
    }

    private double worldSize() {
        return tileSize() * Math.pow(2, map.camera.zoom);
    }

    PointF toScreen(LatLng latLng) {
        LatLng target = map.camera.target;
        double size = worldSize();
        return new PointF((float) (getWidth() / 2f + (worldX(latLng.longitude) - worldX(target.longitude)) * size),
                (float) (getHeight() / 2f + (worldY(latLng.latitude) - worldY(target.latitude)) * size));
    }

    LatLng fromScreen(float x, float y) {
        LatLng target = map.camera.target;
        double size = worldSize();
        return fromWorld(worldX(target.longitude) + (x - getWidth() / 2f) / size,
                worldY(target.latitude) + (y - getHeight() / 2f) / size);
    }

    // ---- 绘制 ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xFFF2EFE9);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (Iterator<Polyline> it = map.polylines.iterator(); it.hasNext(); ) {
            Polyline line = it.next();
            if (!line.isVisible()) {
                it.remove();
                continue;
            }
            List<LatLng> points = line.getPoints();
            if (points.size() < 2) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < points.size(); i++) {
                PointF p = toScreen(points.get(i));
                if (i == 0) {
                    path.moveTo(p.x, p.y);
                } else {
                    path.lineTo(p.x, p.y);
                }
            }
            paint.setColor(line.getColor());
            paint.setStrokeWidth(line.getWidth());
            canvas.drawPath(path, paint);
        }

        float dot = 6 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        for (Iterator<Marker> it = map.markers.iterator(); it.hasNext(); ) {
            Marker marker = it.next();
            if (!marker.isVisible()) {
                it.remove();
                continue;
            }
            if (marker.getPosition() == null) {
                continue;
            }
            PointF p = toScreen(marker.getPosition());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFE8453C);
            canvas.drawCircle(p.x, p.y, dot, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(p.x, p.y, dot, paint);
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFF333333);
                canvas.drawText(marker.getTitle(), p.x, p.y - dot * 2, paint);
            }
        }

        Location location = map.myLocation;
        if (location != null) {
            PointF p = toScreen(new LatLng(location.getLatitude(), location.getLongitude()));
            double metresPerPixel = EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(location.getLatitude())) / worldSize();
            float radius = (float) (location.getAccuracy() / metresPerPixel);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(map.myLocationStyle.getRadiusFillColor());
            canvas.drawCircle(p.x, p.y, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(map.myLocationStyle.getStrokeColor());
            canvas.drawCircle(p.x, p.y, radius, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF3A84FF);
            canvas.drawCircle(p.x, p.y, dot, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(0xFFFFFFFF);
            canvas.drawCircle(p.x, p.y, dot, paint);
        }
    }

    // ---- 手势 ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!map.getUiSettings().gesturesEnabled) {
            return super.onTouchEvent(event);
        }
        // Only one-finger panning is handled here. AMap's map also zooms on a pinch or a double
        // tap, but here those gestures leave the camera unchanged.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    return true;
                }
                dragging = true;
                map.dragTo(getWidth() / 2f - dx, getHeight() / 2f - dy);
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.dragEnded();
                } else {
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    map.dragEnded();
                }
                return true;
            default:
                return true;
        }
    }
}
