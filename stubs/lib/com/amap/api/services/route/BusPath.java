/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): one bus plan that
 * the stand-in RouteSearch laid along the straight line between the two points: its steps (a walk,
 * then a ride, for each bus taken, and a last walk), its length, time and walking length.
 */
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class BusPath extends Path {

    private final List<BusStep> steps;
    private final float walkDistance;

    BusPath(float distance, long duration, List<LatLonPoint> polyline, List<BusStep> steps, float walkDistance) {
        super(distance, duration, polyline);
        this.steps = steps;
        this.walkDistance = walkDistance;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    public float getWalkDistance() {
        return walkDistance;
    }
}
