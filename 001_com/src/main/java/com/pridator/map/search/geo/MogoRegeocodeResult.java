/*
 * Wraps the single reverse-geocode address returned for a query. The address is held by reference
 * and stays null until it is set.
 */
package com.pridator.map.search.geo;

/** Result of a reverse-geocode search. */
public class MogoRegeocodeResult {
    private MogoRegeocodeAddress regeocodeAddress;

    public MogoRegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }

    public void setRegeocodeAddress(MogoRegeocodeAddress regeocodeAddress) {
        this.regeocodeAddress = regeocodeAddress;
    }
}
