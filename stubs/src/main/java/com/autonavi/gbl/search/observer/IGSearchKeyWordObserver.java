// Stand-in for the engine SDK.
package com.autonavi.gbl.search.observer;

import com.autonavi.gbl.search.model.SearchKeywordResult;

public interface IGSearchKeyWordObserver {
    default void onGetKeyWordResult(int taskId, int errorCode, SearchKeywordResult result) {
    }
}
