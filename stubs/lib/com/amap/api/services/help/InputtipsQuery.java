/*
 * Stands in for AMap's search SDK (its searches need AMap's servers and a key): what the stand-in
 * Inputtips looks up: the typed keyword, and the city whose places come first.
 */
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;
    final String city;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }
}
