/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): the answer of the
 * stand-in RouteSearch to a drive query, its plans.
 */
package com.amap.api.services.route;

import java.util.List;

public class DriveRouteResult {

    private final List<DrivePath> paths;

    DriveRouteResult(List<DrivePath> paths) {
        this.paths = paths;
    }

    public List<DrivePath> getPaths() {
        return paths;
    }
}
