/*
 * Bundles the keyword, city and location for one autocomplete request into an immutable holder.
 * All three fields are final and set only by the constructor.
 */
package com.pridator.map.search.inputtips.query;

import com.pridator.map.MogoLatLng;

/** An input-tips query. */
public class MogoInputtipsQuery {
    private final String keyword;
    private final String city;
    /**
     * The location reference is stored as given and may be null, since the constructor does not
     * check it.
     */
    private final MogoLatLng location;

    public MogoInputtipsQuery(String keyword, String city, MogoLatLng location) {
        this.keyword = keyword;
        this.city = city;
        this.location = location;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }

    public MogoLatLng getLocation() {
        return location;
    }
}
