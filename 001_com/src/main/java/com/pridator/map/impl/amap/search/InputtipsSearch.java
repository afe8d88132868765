/*
 * Provides input tips by running a keyword search on the shared SearchPresenter with the location,
 * city and keyword of the current query. The reply arrives in onGetKeyWordResult, where each
 * returned POI is converted to a MogoTip and the list is passed to the listener. setQuery swaps
 * the query used by the next request, and destroy drops only the listener.
 */
package com.pridator.map.impl.amap.search;

import android.content.Context;

import com.autonavi.auto.presenter.SearchPresenter;
import com.autonavi.gbl.search.model.SearchKeywordResult;
import com.autonavi.gbl.search.model.SearchPoi;
import com.autonavi.gbl.search.observer.IGSearchKeyWordObserver;
import com.pridator.map.impl.amap.utils.ObjectUtils;
import com.pridator.map.search.inputtips.IMogoInputtipsListener;
import com.pridator.map.search.inputtips.IMogoInputtipsSearch;
import com.pridator.map.search.inputtips.MogoTip;
import com.pridator.map.search.inputtips.query.MogoInputtipsQuery;
import com.pridator.utils.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class InputtipsSearch implements IMogoInputtipsSearch, IGSearchKeyWordObserver {
    private static final String TAG = "InputtipsSearch";
    private IMogoInputtipsListener mListener;
    /**
     * Read only when requestInputtipsAsyn runs, so a setQuery call before the request changes what
     * is searched.
     */
    private MogoInputtipsQuery mQuery;


    /**
     * Registers this object as keyword-result observer before init, so replies to later requests
     * reach onGetKeyWordResult.
     */
    public InputtipsSearch(Context context, MogoInputtipsQuery mogoInputtipsQuery) {
        this.mQuery = mogoInputtipsQuery;

        final SearchPresenter searchPresenter = SearchPresenter.getInstance();
        searchPresenter.registerKeyWordObserver(this);
        searchPresenter.init();
    }

    @Override
    public void setQuery(MogoInputtipsQuery mogoInputtipsQuery) {
        this.mQuery = mogoInputtipsQuery;
    }

    @Override
    public void setInputtipsListener(IMogoInputtipsListener mogoInputtipsListener) {
        this.mListener = mogoInputtipsListener;
    }

    @Override
    public void requestInputtipsAsyn() {
        if (mQuery == null) {
            return;
        }
        // A query without a location searches at longitude 0, latitude 0.
        double lon = 0d;
        double lat = 0d;
        if (mQuery.getLocation() != null) {
            lon = mQuery.getLocation().lng;
            lat = mQuery.getLocation().lat;
        }
        // The literal first argument and the trailing null, 0d, 0d, 0 are passed unchanged; city
        // and keyword come straight from the query.
        SearchPresenter.getInstance().keyWordSearch("TQUERY", lon, lat, mQuery.getCity(), mQuery.getKeyword(),
                null, 0d, 0d, 0);
    }

    @Override
    public void destroy() {
        mListener = null;
    }

    @Override
    public void onGetKeyWordResult(int taskId, int errorCode, SearchKeywordResult searchKeywordResult) {
        ArrayList<SearchPoi> results = searchKeywordResult == null ? null : searchKeywordResult.poiList;
        int size = (results == null ? 0 : results.size());
        if (size <= 0) {
            // An empty or null reply is only logged with its task id and error code, and the
            // listener is not called.
            Logger.e(TAG, "taskid = " + taskId + "errorcode = " + errorCode);
            return;
        }

        if (mListener != null) {
            mListener.onGetInputtips(getResult(results));
        }
    }

    /**
     * Drops any POI that ObjectUtils cannot convert, so five POIs with one failed conversion give
     * four tips; null input yields an empty list.
     */
    private List<MogoTip> getResult(List<SearchPoi> pois) {
        List<MogoTip> result = new ArrayList<MogoTip>();
        if (pois != null) {
            for (SearchPoi poi : pois) {
                MogoTip out = ObjectUtils.fromAMap(poi);
                if (out != null) {
                    result.add(out);
                }
            }
        }
        return result;
    }
}
