// Stand-in for the engine SDK.
package com.autonavi.gbl.pos.observer;

import com.autonavi.gbl.pos.model.LocInfo;

public interface IPosLocInfoObserver {
    default void onLocInfoUpdate(LocInfo locInfo) {
    }
}
