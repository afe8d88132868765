// Stand-in for the engine SDK.
package com.autonavi.gbl.pos.observer;

public interface IPosSwitchParallelRoadObserver {
    default void onSwitchParallelRoadFinished() {
    }
}
