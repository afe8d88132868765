package com.pridator.map.search.geo.query;

/** A geocode query by place name. */
public class MogoGeocodeQuery {
    private final String locationName;

    public MogoGeocodeQuery(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
