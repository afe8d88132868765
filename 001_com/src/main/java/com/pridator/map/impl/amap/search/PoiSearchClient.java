/*
 * Runs POI searches on the shared SearchPresenter. searchPOIAsyn does an around-recommend search
 * for the query's category at the query location, and searchPOIIdAsyn does a detail search for one
 * POI id. Replies arrive through the two observer callbacks registered in the constructor, are
 * converted by ObjectUtils and passed to the listener together with the engine's errorCode. The
 * synchronous variants return null. destroy clears the query, the listener and the bound.
 */
package com.pridator.map.impl.amap.search;

import android.content.Context;

import com.autonavi.auto.presenter.SearchPresenter;
import com.autonavi.gbl.search.model.DetailPoi;
import com.autonavi.gbl.search.model.RecommendCategory;
import com.autonavi.gbl.search.model.SearchAroundRecommendResult;
import com.autonavi.gbl.search.model.SearchDetailInfoResult;
import com.autonavi.gbl.search.observer.IGSearchAroundRecommendObserver;
import com.autonavi.gbl.search.observer.IGSearchDetailInfoObserver;
import com.pridator.map.exception.MogoMapException;
import com.pridator.map.impl.amap.utils.ObjectUtils;
import com.pridator.map.search.geo.MogoPoiItem;
import com.pridator.map.search.poisearch.IMogoPoiSearch;
import com.pridator.map.search.poisearch.IMogoPoiSearchListener;
import com.pridator.map.search.poisearch.MogoPoiResult;
import com.pridator.map.search.poisearch.MogoSearchBound;
import com.pridator.map.search.poisearch.query.MogoPoiSearchQuery;

import java.util.ArrayList;

public class PoiSearchClient implements IMogoPoiSearch, IGSearchDetailInfoObserver, IGSearchAroundRecommendObserver {
    private static final String TAG = "PoiSearchClient";
    private IMogoPoiSearchListener mListener;
    /**
     * Set by the constructor or setQuery and read when searchPOIAsyn runs; destroy sets it to
     * null.
     */
    private MogoPoiSearchQuery mQuery;
    /**
     * Holds whatever setBound was given until destroy clears it.
     */
    private MogoSearchBound mBound;

    /**
     * Registers for detail-info and around-recommend replies before init, so both async searches
     * report back to this object.
     */
    public PoiSearchClient(Context context, MogoPoiSearchQuery mogoPoiSearchQuery) {
        this.mQuery = mogoPoiSearchQuery;

        final SearchPresenter searchPresenter = SearchPresenter.getInstance();
        searchPresenter.registerDetailInfoObserver(this);
        searchPresenter.registerAroundRecommendObserver(this);
        searchPresenter.init();
    }

    @Override
    public void setPoiSearchListener(IMogoPoiSearchListener mogoPoiSearchListener) {
        this.mListener = mogoPoiSearchListener;
    }


    @Override
    public MogoPoiResult searchPOI() throws MogoMapException {
        // Returns null rather than a result; POI data only reaches callers through the async
        // methods and the listener.
        return null;
    }

    @Override
    public void searchPOIAsyn() {
        // Without a query location the search centre is longitude 0, latitude 0.
        double lon = 0d;
        double lat = 0d;
        if (mQuery.getLocation() != null) {
            lon = mQuery.getLocation().lng;
            lat = mQuery.getLocation().lat;
        }
        // The category serves as the search text. The reply comes back in
        // onGetAroundRecommendResult.
        SearchPresenter.getInstance().aroundRecommendSearch(mQuery.getCategory(),
                lon, lat, 0);
    }

    @Override
    public void setQuery(MogoPoiSearchQuery mogoPoiSearchQuery) {
        this.mQuery = mogoPoiSearchQuery;
    }

    @Override
    public MogoPoiItem searchPOIId(String poiId) throws MogoMapException {
        return null;
    }

    @Override
    public void searchPOIIdAsyn(String poiId) {
        // The id is passed unchanged with null and zero coordinates, and the reply comes back in
        // onGetDetailInfoResult.
        SearchPresenter.getInstance().detailInfoSearch(poiId, null, 0d,
                0d, 0);
    }

    @Override
    public void setBound(MogoSearchBound mogoSearchBound) {
        this.mBound = mogoSearchBound;
    }

    @Override
    public void destroy() {
        // Clears every field, so a new query and listener must be set before this client can
        // search and report again.
        mQuery = null;
        mListener = null;
        mBound = null;
    }

    @Override
    public void onGetDetailInfoResult(int taskId, int errorCode, SearchDetailInfoResult searchDetailInfoResult) {
        // A null result or zero detail POIs returns without notifying the listener.
        ArrayList<DetailPoi> detailPois = searchDetailInfoResult == null ? null :
                searchDetailInfoResult.pois;
        int size = (detailPois == null ? 0 : detailPois.size());
        if (size <= 0) {
            return;
        }

        if (mListener != null) {
            // Unlike the geocode client, errorCode is forwarded so the listener can judge the
            // reply.
            mListener.onPoiItemSearched(ObjectUtils.fromPoiDetailAMap(searchDetailInfoResult),
                    errorCode);
        }
    }

    @Override
    public void onGetAroundRecommendResult(int taskId, int errorCode, SearchAroundRecommendResult
            searchAroundRecommendResult) {
        // An empty category list ends here. Otherwise the whole result is converted and reported
        // as a POI search with its errorCode.
        ArrayList<RecommendCategory> categories = searchAroundRecommendResult== null ? null :
                searchAroundRecommendResult.categories;
        int size = (categories == null ? 0 : categories.size());
        if (size <= 0) {
            return;
        }

        if (mListener != null) {
            mListener.onPoiSearched(ObjectUtils.fromPoiAMap(searchAroundRecommendResult),
                    errorCode);
        }
    }
}
