/*
 * Receives asynchronous POI results, either a whole result or a single item. Each one is paired
 * with an integer error code.
 */
package com.pridator.map.search.poisearch;

import com.pridator.map.search.geo.MogoPoiItem;

/** Callback for POI searches. */
public interface IMogoPoiSearchListener {
    void onPoiSearched(MogoPoiResult result, int errorCode);

    void onPoiItemSearched(MogoPoiItem item, int errorCode);
}
