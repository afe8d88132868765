/*
 * Wraps one engine SearchService. init must run before any search, because each search method
 * calls the service directly and the field stays null until then. The observer for a search is
 * read when the search method is called and handed to the service with that request, so
 * registering a new observer later affects only later searches. The search methods return nothing
 * themselves.
 */
package com.autonavi.auto.presenter;

import com.autonavi.gbl.search.SearchService;
import com.autonavi.gbl.search.observer.IGSearchAroundRecommendObserver;
import com.autonavi.gbl.search.observer.IGSearchDetailInfoObserver;
import com.autonavi.gbl.search.observer.IGSearchKeyWordObserver;
import com.autonavi.gbl.search.observer.IGSearchNearestObserver;
import com.autonavi.gbl.servicemanager.ServiceMgr;

/**
 * Sends searches to the engine's search service. Each search type has one observer slot, and
 * registering replaces the observer before it.
 */
public class SearchPresenter {
    private static final SearchPresenter INSTANCE = new SearchPresenter();
    /**
     * Null until init runs.
     */
    private SearchService mSearchService;
    private IGSearchAroundRecommendObserver mAroundRecommendObserver;
    private IGSearchNearestObserver mNearestObserver;
    private IGSearchKeyWordObserver mKeyWordObserver;
    private IGSearchDetailInfoObserver mDetailInfoObserver;

    public static SearchPresenter getInstance() {
        return INSTANCE;
    }

    /**
     * Gets and starts the search service (id 11) on the first call.
     */
    public void init() {
        // A second init does nothing, so the service is fetched and initialised only once.
        if (mSearchService == null) {
            mSearchService = (SearchService) ServiceMgr.getServiceMgrInstance().getBLService(11);
            mSearchService.init();
        }
    }

    public void registerAroundRecommendObserver(IGSearchAroundRecommendObserver observer) {
        mAroundRecommendObserver = observer;
    }

    public void registerNearestObserver(IGSearchNearestObserver observer) {
        mNearestObserver = observer;
    }

    public void registerKeyWordObserver(IGSearchKeyWordObserver observer) {
        mKeyWordObserver = observer;
    }

    public void registerDetailInfoObserver(IGSearchDetailInfoObserver observer) {
        mDetailInfoObserver = observer;
    }

    public void nearestSearch(double lon, double lat, int type) {
        // If no nearest observer is registered, null is passed on to the service.
        mSearchService.nearestSearch(lon, lat, mNearestObserver);
    }

    public void aroundRecommendSearch(String keyword, double lon, double lat, int type) {
        mSearchService.aroundRecommendSearch(keyword, lon, lat, mAroundRecommendObserver);
    }

    public void keyWordSearch(String queryType, double lon, double lat, String city, String keyword,
                              String geoObj, double userLon, double userLat, int page) {
        // The argument order changes here: keyword and city go ahead of lon and lat.
        mSearchService.keyWordSearch(keyword, city, lon, lat, mKeyWordObserver);
    }

    public void detailInfoSearch(String poiId, String geoObj, double userLon, double userLat, int type) {
        mSearchService.detailInfoSearch(poiId, mDetailInfoObserver);
    }
}
