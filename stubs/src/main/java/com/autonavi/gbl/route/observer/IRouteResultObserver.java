// Stand-in for the engine SDK.
package com.autonavi.gbl.route.observer;

import com.autonavi.gbl.common.path.result.PathResult;
import com.autonavi.gbl.route.model.PathResultData;

public interface IRouteResultObserver {
    default void onNewRoute(PathResultData resultData, PathResult pathResult, Object externData) {
    }

    default void onNewRouteError(PathResultData resultData, Object externData) {
    }
}
