/*
 * Bridges the map module's geocoding interface to the shared SearchPresenter. Reverse geocoding
 * runs as a nearest-POI search at the query point. Forward geocoding runs as an around-recommend
 * search for the location name at the map centre. Both requests return at once, and replies come
 * back through the two observer callbacks registered in the constructor, which convert the engine
 * result with ObjectUtils and pass it to the listener. Synchronous lookups throw instead of
 * searching.
 */
package com.pridator.map.impl.amap.search;

import android.content.Context;

import com.autonavi.auto.presenter.MapManager;
import com.autonavi.auto.presenter.SearchPresenter;
import com.autonavi.gbl.common.model.Coord3DDouble;
import com.autonavi.gbl.search.model.NearestPoi;
import com.autonavi.gbl.search.model.RecommendCategory;
import com.autonavi.gbl.search.model.SearchAroundRecommendResult;
import com.autonavi.gbl.search.model.SearchNearestResult;
import com.autonavi.gbl.search.observer.IGSearchAroundRecommendObserver;
import com.autonavi.gbl.search.observer.IGSearchNearestObserver;
import com.pridator.map.exception.MogoMapException;
import com.pridator.map.impl.amap.utils.ObjectUtils;
import com.pridator.map.search.geo.IMogoGeoSearch;
import com.pridator.map.search.geo.IMogoGeoSearchListener;
import com.pridator.map.search.geo.MogoGeocodeAddress;
import com.pridator.map.search.geo.MogoRegeocodeAddress;
import com.pridator.map.search.geo.query.MogoGeocodeQuery;
import com.pridator.map.search.geo.query.MogoRegeocodeQuery;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearchClient implements IMogoGeoSearch, IGSearchAroundRecommendObserver, IGSearchNearestObserver {
    private static final String TAG = "GeocodeSearchClient";
    /**
     * Stays null until setGeoSearchListener is called and again after destroy; both callbacks
     * check it, so replies that arrive then are dropped.
     */
    private IMogoGeoSearchListener mListener;

    /**
     * Registers this client for nearest and around-recommend replies before calling init, so
     * searches started later report back to the callbacks below.
     */
    public GeocodeSearchClient(Context context) {
        final SearchPresenter searchPresenter = SearchPresenter.getInstance();
        searchPresenter.registerAroundRecommendObserver(this);
        searchPresenter.registerNearestObserver(this);
        searchPresenter.init();
    }

    @Override
    public void setGeoSearchListener(IMogoGeoSearchListener mogoGeoSearchListener) {
        this.mListener = mogoGeoSearchListener;
    }

    @Override
    public MogoRegeocodeAddress getFromLocation(MogoRegeocodeQuery mogoRegeocodeQuery) throws MogoMapException {
        // Both synchronous lookups throw MogoMapException, so callers must use the Asyn variants
        // and a listener.
        throw new MogoMapException("SYNC is not execute");
    }

    @Override
    public List<MogoGeocodeAddress> getFromLocationName(MogoGeocodeQuery mogoGeocodeQuery) throws MogoMapException {
        throw new MogoMapException("SYNC is not execute");
    }

    @Override
    public void getFromLocationAsyn(MogoRegeocodeQuery mogoRegeocodeQuery) {
        if (mogoRegeocodeQuery == null) {
            return;
        }
        // If the query carries no point, the search is issued at longitude 0, latitude 0.
        double lon = 0d;
        double lat = 0d;
        if (mogoRegeocodeQuery.getPoint() != null) {
            lon = mogoRegeocodeQuery.getPoint().lng;
            lat = mogoRegeocodeQuery.getPoint().lat;
        }
        // Longitude goes before latitude. The reply arrives later in onGetNearestResult, not as a
        // return value.
        SearchPresenter.getInstance().nearestSearch(lon, lat, 0);
    }

    @Override
    public void getFromLocationNameAsyn(MogoGeocodeQuery mogoGeocodeQuery) {
        // The query holds only the location name, so the search is centred on the map's centre.
        Coord3DDouble centre = MapManager.getInstance().getMapView().getMapCenter();
        double lon = centre.lon;
        double lat = centre.lat;
        // The reply arrives in onGetAroundRecommendResult and is reported as a geocode result.
        SearchPresenter.getInstance().aroundRecommendSearch(mogoGeocodeQuery.getLocationName(),
                lon, lat, 0);
    }

    @Override
    public void destroy() {
        mListener = null;
    }

    @Override
    public void onGetAroundRecommendResult(int taskId, int errorCode, SearchAroundRecommendResult
            searchAroundRecommendResult) {
        // A null result or one with zero categories returns here without notifying the listener,
        // whatever errorCode holds.
        ArrayList<RecommendCategory> categories = searchAroundRecommendResult== null ? null :
                searchAroundRecommendResult.categories;
        int size = (categories == null ? 0 : categories.size());
        if (size <= 0) {
            return;
        }

        if (mListener != null) {
            mListener.onGeocodeSearched(ObjectUtils.fromAMap(searchAroundRecommendResult));
        }
    }

    @Override
    public void onGetNearestResult(int taskId, int errorCode, SearchNearestResult searchNearestResult) {
        // As above, a null result or an empty poi_list (size 0) ends the callback silently, so the
        // listener hears nothing for such a search.
        ArrayList<NearestPoi> nearestPois = searchNearestResult == null ? null : searchNearestResult.poi_list;
        int size = (nearestPois == null ? 0 : nearestPois.size());
        if (size <= 0) {
            return;
        }

        if (mListener != null) {
            mListener.onRegeocodeSearched(ObjectUtils.fromAMap(searchNearestResult));
        }
    }
}
