/*
 * Wraps the address list of a geocode search. The list is stored and returned by reference, and it
 * stays null until setAddresses is called.
 */
package com.pridator.map.search.geo;

import java.util.List;

/** Result of a geocode search. */
public class MogoGeocodeResult {
    private List<MogoGeocodeAddress> addresses;

    public List<MogoGeocodeAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<MogoGeocodeAddress> addresses) {
        this.addresses = addresses;
    }
}
