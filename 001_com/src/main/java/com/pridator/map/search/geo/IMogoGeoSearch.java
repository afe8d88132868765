/*
 * The two synchronous lookups return a result or throw MogoMapException: one address for a reverse
 * query, a list for a forward one. The Asyn variants return nothing, so their results can only
 * come back through the listener given to setGeoSearchListener.
 */
package com.pridator.map.search.geo;

import com.pridator.map.exception.MogoMapException;
import com.pridator.map.search.geo.query.MogoGeocodeQuery;
import com.pridator.map.search.geo.query.MogoRegeocodeQuery;
import java.util.List;

/** Geocode and reverse-geocode search. */
public interface IMogoGeoSearch {
    void setGeoSearchListener(IMogoGeoSearchListener listener);

    MogoRegeocodeAddress getFromLocation(MogoRegeocodeQuery query) throws MogoMapException;

    List<MogoGeocodeAddress> getFromLocationName(MogoGeocodeQuery query) throws MogoMapException;

    void getFromLocationAsyn(MogoRegeocodeQuery query);

    void getFromLocationNameAsyn(MogoGeocodeQuery query);

    void destroy();
}
