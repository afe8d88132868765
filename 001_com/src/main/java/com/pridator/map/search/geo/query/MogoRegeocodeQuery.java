/*
 * Carries the single point for a reverse-geocode request. The field is final, so the reference
 * cannot be replaced after construction, but the point object itself is not copied.
 */
package com.pridator.map.search.geo.query;

import com.pridator.map.MogoLatLng;

/** A reverse-geocode query by point. */
public class MogoRegeocodeQuery {
    private final MogoLatLng point;

    public MogoRegeocodeQuery(MogoLatLng point) {
        this.point = point;
    }

    public MogoLatLng getPoint() {
        return point;
    }
}
