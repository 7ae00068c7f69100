/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): routes are computed
 * from the two points alone, with no road or bus network: the length is the distance between them
 * on the earth (android.location.Location.distanceBetween) and the time is that length at the
 * mode's speed (drive 30 km/h, ride 15 km/h, walk 1.2 m/s). A bus trip is walked when it is 1 km
 * or shorter; otherwise it gets one plan with a direct bus and, on longer trips, plans with one and
 * two changes, each walking to and between stops (800 m per stop, 20 km/h on the bus, 5 minutes'
 * wait at each boarding), ordered by the query's mode (2 fewest changes, 3 least walking, else
 * fastest). Waypoints, avoid areas, the city and night buses are not applied. Every answer reaches
 * the listener set at that moment, on the main thread after the call: 1000 with the plans, or 1901
 * with no result when a point is missing.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RouteSearch {

    private static final double DRIVE_SPEED = 30 / 3.6;
    private static final double RIDE_SPEED = 15 / 3.6;
    private static final double WALK_SPEED = 1.2;
    private static final double BUS_SPEED = 20 / 3.6;
    private static final double BUS_WAIT = 300;
    private static final double STOP_SPACING = 800;
    private static final double WALK_ONLY = 1000;
    private static final double TRANSFER_WALK = 150;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        direct(query.fromAndTo, DRIVE_SPEED);
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        direct(query.fromAndTo, WALK_SPEED);
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        direct(query.fromAndTo, RIDE_SPEED);
    }

    /** A drive, walk or ride (told apart by the mode's speed): one straight path, or 1901 when a point is missing. */
    private void direct(final FromAndTo fromAndTo, final double speed) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                LatLonPoint from = fromAndTo.from;
                LatLonPoint to = fromAndTo.to;
                boolean found = from != null && to != null;
                int code = found ? AMapException.CODE_AMAP_SUCCESS : AMapException.CODE_AMAP_INVALID_PARAMETER;
                float d = found ? distance(from, to) : 0;
                long duration = Math.round(d / speed);
                List<LatLonPoint> line = found ? line(from, to) : null;
                if (speed == DRIVE_SPEED) {
                    listener.onDriveRouteSearched(found ? new DriveRouteResult(Collections.singletonList(new DrivePath(d, duration, line))) : null, code);
                } else if (speed == WALK_SPEED) {
                    listener.onWalkRouteSearched(found ? new WalkRouteResult(Collections.singletonList(new WalkPath(d, duration, line))) : null, code);
                } else {
                    listener.onRideRouteSearched(found ? new RideRouteResult(Collections.singletonList(new RidePath(d, duration, line))) : null, code);
                }
            }
        });
    }

    public void calculateBusRouteAsyn(final BusRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                LatLonPoint from = query.fromAndTo.from;
                LatLonPoint to = query.fromAndTo.to;
                if (from == null || to == null) {
                    listener.onBusRouteSearched(null, AMapException.CODE_AMAP_INVALID_PARAMETER);
                    return;
                }
                listener.onBusRouteSearched(new BusRouteResult(busPlans(from, to, query.mode)), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static List<BusPath> busPlans(LatLonPoint from, LatLonPoint to, final int mode) {
        float d = distance(from, to);
        List<BusPath> plans = new ArrayList<>();
        if (d <= WALK_ONLY) {
            List<LatLonPoint> walk = line(from, to);
            List<BusStep> steps = Collections.singletonList(new BusStep(walk, new ArrayList<LatLonPoint>(), 0));
            plans.add(new BusPath(d, Math.round(d / WALK_SPEED), walk, steps, d));
            return plans;
        }
        int count = 1 + Math.min(2, (int) (d / 5000));
        for (int changes = 0; changes < count; changes++) {
            // 换乘越多，离起终点越近的车站越多
            double endWalk = Math.min(d / 4, 500 - 100 * changes);
            double ride = (d - 2 * endWalk - changes * TRANSFER_WALK) / (changes + 1);
            List<BusStep> steps = new ArrayList<>();
            double at = 0;
            double seconds = 0;
            LatLonPoint here = from;
            for (int i = 0; i <= changes; i++) {
                double walk = i == 0 ? endWalk : TRANSFER_WALK;
                LatLonPoint board = along(from, to, (at + walk) / d);
                LatLonPoint alight = along(from, to, (at + walk + ride) / d);
                steps.add(new BusStep(line(here, board), line(board, alight), (int) Math.max(1, Math.round(ride / STOP_SPACING))));
                seconds += walk / WALK_SPEED + BUS_WAIT + ride / BUS_SPEED;
                at += walk + ride;
                here = alight;
            }
            steps.add(new BusStep(line(here, to), new ArrayList<LatLonPoint>(), 0));
            seconds += endWalk / WALK_SPEED;
            plans.add(new BusPath(d, Math.round(seconds), line(from, to), steps, (float) (2 * endWalk + changes * TRANSFER_WALK)));
        }
        Collections.sort(plans, new Comparator<BusPath>() {
            @Override
            public int compare(BusPath a, BusPath b) {
                if (mode == 2) {
                    return a.getSteps().size() - b.getSteps().size();
                } else if (mode == 3) {
                    return Float.compare(a.getWalkDistance(), b.getWalkDistance());
                }
                return Long.compare(a.getDuration(), b.getDuration());
            }
        });
        return plans;
    }

    private static float distance(LatLonPoint a, LatLonPoint b) {
        float[] result = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), result);
        return result[0];
    }

    private static LatLonPoint along(LatLonPoint a, LatLonPoint b, double fraction) {
        return new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * fraction,
                a.getLongitude() + (b.getLongitude() - a.getLongitude()) * fraction);
    }

    /** 两点间的折线，每公里一个点，最多 10 段 */
    private static List<LatLonPoint> line(LatLonPoint a, LatLonPoint b) {
        int segments = (int) Math.max(1, Math.min(10, Math.ceil(distance(a, b) / 1000)));
        List<LatLonPoint> points = new ArrayList<>();
        for (int i = 0; i <= segments; i++) {
            points.add(along(a, b, (double) i / segments));
        }
        return points;
    }

    public static class FromAndTo {

        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {

        final FromAndTo fromAndTo;

        /**
         * The drive mode and avoidRoad are ignored in this stub, unlike AMap, which plans the
         * drive by them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class BusRouteQuery {

        final FromAndTo fromAndTo;
        final int mode;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightflag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }
    }

    public static class WalkRouteQuery {

        final FromAndTo fromAndTo;

        public WalkRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    public static class RideRouteQuery {

        final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }
    }

    public interface OnRouteSearchListener {

        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }
}
