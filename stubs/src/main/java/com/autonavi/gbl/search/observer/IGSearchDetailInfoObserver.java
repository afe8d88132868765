// Stand-in for the engine SDK.
package com.autonavi.gbl.search.observer;

import com.autonavi.gbl.search.model.SearchDetailInfoResult;

public interface IGSearchDetailInfoObserver {
    default void onGetDetailInfoResult(int taskId, int errorCode, SearchDetailInfoResult result) {
    }
}
