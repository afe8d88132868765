// Stand-in for the engine SDK.
package com.autonavi.gbl.map.observer;

public interface IGMapEventObserver {
    default void onClickFlyLineEnd(boolean isTrafficEvent) {
    }

    default boolean onFlyLineMoveStart() {
        return false;
    }

    default boolean onFlyLineMoveEnd() {
        return false;
    }

    default void onTouchCauseCruiseFreeView() {
    }
}
