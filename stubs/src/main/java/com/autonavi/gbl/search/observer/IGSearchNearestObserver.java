// Stand-in for the engine SDK.
package com.autonavi.gbl.search.observer;

import com.autonavi.gbl.search.model.SearchNearestResult;

public interface IGSearchNearestObserver {
    default void onGetNearestResult(int taskId, int errorCode, SearchNearestResult result) {
    }
}
