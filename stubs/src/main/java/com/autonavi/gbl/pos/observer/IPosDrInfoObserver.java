// Stand-in for the engine SDK.
package com.autonavi.gbl.pos.observer;

import com.autonavi.gbl.pos.model.DrInfo;

public interface IPosDrInfoObserver {
    default void onDrInfoUpdate(DrInfo drInfo) {
    }
}
