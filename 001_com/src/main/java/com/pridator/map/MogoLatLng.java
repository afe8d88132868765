/*
 * A plain mutable pair; the constructor takes latitude first, then longitude.
 */
package com.pridator.map;

/** A latitude/longitude pair. */
public class MogoLatLng {
    public double lat;
    public double lng;

    public MogoLatLng(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
