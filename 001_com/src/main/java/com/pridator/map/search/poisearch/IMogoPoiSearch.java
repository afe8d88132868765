/*
 * Declares POI search in two styles. searchPOI and searchPOIId block and either return their
 * result or throw MogoMapException. Their Asyn counterparts return void, so those results can only
 * reach the listener set by setPoiSearchListener. The query and the bound are supplied through
 * setters, not as arguments.
 */
package com.pridator.map.search.poisearch;

import com.pridator.map.exception.MogoMapException;
import com.pridator.map.search.geo.MogoPoiItem;
import com.pridator.map.search.poisearch.query.MogoPoiSearchQuery;

/** POI search. */
public interface IMogoPoiSearch {
    void setPoiSearchListener(IMogoPoiSearchListener listener);

    MogoPoiResult searchPOI() throws MogoMapException;

    void searchPOIAsyn();

    void setQuery(MogoPoiSearchQuery query);

    MogoPoiItem searchPOIId(String poiId) throws MogoMapException;

    void searchPOIIdAsyn(String poiId);

    void setBound(MogoSearchBound bound);

    void destroy();
}
