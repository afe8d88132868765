// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.observer;

import com.autonavi.gbl.guide.model.CruiseCongestionInfo;
import com.autonavi.gbl.guide.model.CruiseEventInfo;
import com.autonavi.gbl.guide.model.CruiseFacilityInfo;
import com.autonavi.gbl.guide.model.LaneInfo;
import com.autonavi.gbl.guide.model.SocolEventInfo;
import java.util.ArrayList;

public interface ICruiseObserver {
    default void onUpdateCruiseFacility(ArrayList<CruiseFacilityInfo> facilityInfoArray) {
    }

    default void onUpdateCruiseCongestionInfo(CruiseCongestionInfo info) {
    }

    default void onShowCruiseLaneInfo(LaneInfo laneInfo) {
    }

    default void onHideCruiseLaneInfo() {
    }

    default void onUpdateCruiseEvent(CruiseEventInfo info) {
    }

    default void onUpdateCruiseSocolEvent(SocolEventInfo info) {
    }
}
