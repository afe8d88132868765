// Stand-in for the engine SDK.
package com.autonavi.gbl.pos.observer;

import com.autonavi.gbl.pos.model.LocParallelRoadInfo;

public interface IPosParallelRoadObserver {
    default void onParallelRoadUpdate(LocParallelRoadInfo info) {
    }
}
