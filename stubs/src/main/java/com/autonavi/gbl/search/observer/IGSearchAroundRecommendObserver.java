// Stand-in for the engine SDK.
package com.autonavi.gbl.search.observer;

import com.autonavi.gbl.search.model.SearchAroundRecommendResult;

public interface IGSearchAroundRecommendObserver {
    default void onGetAroundRecommendResult(int taskId, int errorCode, SearchAroundRecommendResult result) {
    }
}
