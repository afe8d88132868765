/*
 * Bundles a category and a location for one POI search. Both fields are final and set only by the
 * constructor.
 */
package com.pridator.map.search.poisearch.query;

import com.pridator.map.MogoLatLng;

/** A POI search query. */
public class MogoPoiSearchQuery {
    private final String category;
    private final MogoLatLng location;

    public MogoPoiSearchQuery(String category, MogoLatLng location) {
        this.category = category;
        this.location = location;
    }

    public String getCategory() {
        return category;
    }

    public MogoLatLng getLocation() {
        return location;
    }
}
