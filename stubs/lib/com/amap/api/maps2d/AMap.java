/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): the map behind a
 * stand-in MapView. It keeps the camera, the markers, the lines, the location dot and the app's
 * listeners, and calls them on the main thread when the app's calls imply it: the camera listener
 * after moveCamera (at once) and animateCamera (finish after the duration) and after a drag, and
 * the LocationSource's activate/deactivate when the location layer is turned on or off.
 */
package com.amap.api.maps2d;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 19;

    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    /** 起始镜头：北京 */
    CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    MyLocationStyle myLocationStyle = new MyLocationStyle();
    Location myLocation;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private boolean sourceActive;
    private OnCameraChangeListener cameraChangeListener;
    private Runnable animationEnd;

    private final LocationSource.OnLocationChangedListener locationDot = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(Location location) {
            myLocation = location;
            view.invalidate();
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setLocationSource(LocationSource source) {
        if (sourceActive && source != locationSource) {
            sourceActive = false;
            locationSource.deactivate();
        }
        locationSource = source;
        updateLocationLayer();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationLayer();
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.invalidate();
    }

    public void moveCamera(CameraUpdate update) {
        cancelAnimation();
        setCamera(update.change.apply(camera, view));
        final CameraPosition position = camera;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChange(position);
                    cameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
    }

    /** 镜头立即到位，onCameraChangeFinish 在 durationMs 之后调用 */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        // The callback is never called here, whereas AMap's map calls its onFinish or onCancel
        // when the animation ends or is stopped.
        cancelAnimation();
        setCamera(update.change.apply(camera, view));
        final CameraPosition position = camera;
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
        }
        animationEnd = new Runnable() {
            @Override
            public void run() {
                animationEnd = null;
                if (cameraChangeListener != null) {
                    cameraChangeListener.onCameraChangeFinish(position);
                }
            }
        };
        handler.postDelayed(animationEnd, durationMs);
    }

    /** 清掉所有点和线（定位点保留） */
    public void clear() {
        markers.clear();
        polylines.clear();
        view.invalidate();
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, view);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /**
     * Because the listener is dropped, a tap on this view never reaches onMapClick; AMap's map
     * calls onMapClick with the tapped point.
     */
    public void setOnMapClickListener(OnMapClickListener listener) {
        // 应用只用 null 清除点击监听，这里不需要保存
    }

    /** 拖动：镜头中心移到视图上 (x, y) 处的点 */
    void dragTo(float x, float y) {
        cancelAnimation();
        setCamera(new CameraPosition(view.fromScreen(x, y), camera.zoom, camera.tilt, camera.bearing));
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    void dragEnded() {
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    void destroy() {
        cancelAnimation();
        handler.removeCallbacksAndMessages(null);
        if (sourceActive) {
            sourceActive = false;
            locationSource.deactivate();
        }
    }

    private void setCamera(CameraPosition position) {
        camera = new CameraPosition(position.target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom)), position.tilt, position.bearing);
        view.invalidate();
    }

    private void cancelAnimation() {
        if (animationEnd != null) {
            handler.removeCallbacks(animationEnd);
            animationEnd = null;
        }
    }

    private void updateLocationLayer() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean wanted = myLocationEnabled && locationSource != null;
                if (wanted && !sourceActive) {
                    sourceActive = true;
                    locationSource.activate(locationDot);
                } else if (!wanted && sourceActive) {
                    sourceActive = false;
                    myLocation = null;
                    locationSource.deactivate();
                    view.invalidate();
                }
            }
        });
    }

    public interface OnCameraChangeListener {

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapClickListener {

        void onMapClick(LatLng latLng);
    }

    public interface CancelableCallback {
    }
}
