// Stand-in for the engine SDK.
package com.autonavi.gbl.pos.observer;

import com.autonavi.gbl.pos.model.LocSignData;

public interface IPosSignInfoObserver {
    default void onSignInfoUpdate(LocSignData locSignData) {
    }
}
