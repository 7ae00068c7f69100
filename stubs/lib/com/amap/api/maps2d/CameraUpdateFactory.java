/*
 * Stands in for AMap's 2D map SDK (its map needs AMap's tile servers and a key): makes the camera
 * changes: a new zoom, a new centre, both, a whole camera, or the centre and zoom that fit a box
 * into the view.
 */
package com.amap.api.maps2d;

import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;

public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, MapView view) {
                return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
            }
        });
    }

    public static CameraUpdate changeLatLng(final LatLng latLng) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, MapView view) {
                return new CameraPosition(latLng, current.zoom, current.tilt, current.bearing);
            }
        });
    }

    public static CameraUpdate newLatLngZoom(final LatLng latLng, final float zoom) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, MapView view) {
                return new CameraPosition(latLng, zoom, current.tilt, current.bearing);
            }
        });
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, MapView view) {
                return position;
            }
        });
    }

    /** 取能把整个范围放进视图（四边各留 padding 像素）的中心和缩放级别 */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate(new CameraUpdate.Change() {
            @Override
            public CameraPosition apply(CameraPosition current, MapView view) {
                double left = MapView.worldX(bounds.southwest.longitude);
                double right = MapView.worldX(bounds.northeast.longitude);
                double top = MapView.worldY(bounds.northeast.latitude);
                double bottom = MapView.worldY(bounds.southwest.latitude);
                LatLng centre = MapView.fromWorld((left + right) / 2, (top + bottom) / 2);
                double width = Math.max(view.getWidth() - 2 * padding, 1);
                double height = Math.max(view.getHeight() - 2 * padding, 1);
                double scale = Math.min(width / Math.max(right - left, 1e-12), height / Math.max(bottom - top, 1e-12));
                float zoom = (float) (Math.log(scale / view.tileSize()) / Math.log(2));
                return new CameraPosition(centre, zoom, current.tilt, current.bearing);
            }
        });
    }
}
