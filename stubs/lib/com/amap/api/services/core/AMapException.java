/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): the result codes
 * that the stand-in searches hand to their listeners. 1000 success; 27 the platform geocoding
 * service could not answer (the code the app reads as a network error); 1901 a parameter was
 * missing, such as a route without a start point or a search without a keyword.
 */
package com.amap.api.services.core;

public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_SERVICE_UNAVAILABLE = 27;
    public static final int CODE_AMAP_INVALID_PARAMETER = 1901;
}
