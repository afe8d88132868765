package com.pridator.map.search.geo;

/** Callback for asynchronous geo searches. */
public interface IMogoGeoSearchListener {
    void onGeocodeSearched(MogoGeocodeResult result);

    void onRegeocodeSearched(MogoRegeocodeResult result);
}
