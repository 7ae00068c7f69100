/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): the answer of the
 * stand-in RouteSearch to a walk query, its plans.
 */
package com.amap.api.services.route;

import java.util.List;

public class WalkRouteResult {

    private final List<WalkPath> paths;

    WalkRouteResult(List<WalkPath> paths) {
        this.paths = paths;
    }

    public List<WalkPath> getPaths() {
        return paths;
    }
}
