/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): the answer of the
 * stand-in RouteSearch to a bicycle ride query, its plans.
 */
package com.amap.api.services.route;

import java.util.List;

public class RideRouteResult {

    private final List<RidePath> paths;

    RideRouteResult(List<RidePath> paths) {
        this.paths = paths;
    }

    public List<RidePath> getPaths() {
        return paths;
    }
}
