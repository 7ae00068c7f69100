/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): the answer of the
 * stand-in RouteSearch to a bus query, its plans in the order the query's mode asks for.
 */
package com.amap.api.services.route;

import java.util.List;

public class BusRouteResult {

    private final List<BusPath> paths;

    BusRouteResult(List<BusPath> paths) {
        this.paths = paths;
    }

    public List<BusPath> getPaths() {
        return paths;
    }
}
