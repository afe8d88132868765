// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.observer;

import com.autonavi.gbl.common.path.drive.model.TollGateInfo;
import com.autonavi.gbl.common.path.option.RouteOption;
import com.autonavi.gbl.guide.model.CrossImageInfo;
import com.autonavi.gbl.guide.model.ElecVehicleETAInfo;
import com.autonavi.gbl.guide.model.ExitDirectionInfo;
import com.autonavi.gbl.guide.model.LaneInfo;
import com.autonavi.gbl.guide.model.LightBarInfo;
import com.autonavi.gbl.guide.model.ManeuverInfo;
import com.autonavi.gbl.guide.model.MixForkInfo;
import com.autonavi.gbl.guide.model.NaviCamera;
import com.autonavi.gbl.guide.model.NaviCongestionInfo;
import com.autonavi.gbl.guide.model.NaviFacility;
import com.autonavi.gbl.guide.model.NaviInfo;
import com.autonavi.gbl.guide.model.NaviIntervalCamera;
import com.autonavi.gbl.guide.model.NaviIntervalCameraDynamicInfo;
import com.autonavi.gbl.guide.model.NaviRoadFacility;
import com.autonavi.gbl.guide.model.NaviWeatherInfo;
import com.autonavi.gbl.guide.model.ObtainInfo;
import com.autonavi.gbl.guide.model.PathTrafficEventInfo;
import com.autonavi.gbl.guide.model.SocolEventInfo;
import com.autonavi.gbl.guide.model.TrafficSignal;
import com.autonavi.gbl.util.model.BinaryStream;
import java.util.ArrayList;

public interface INaviObserver {
    default void onReroute(RouteOption routeOption) {
    }

    default void onUpdateNaviInfo(ArrayList<NaviInfo> naviInfoArray) {
    }

    default void onUpdateExitDirectionInfo(ExitDirectionInfo info) {
    }

    default void onShowCrossImage(CrossImageInfo info) {
    }

    default void onShowNaviCrossTMC(BinaryStream dataBuf) {
    }

    default void onHideCrossImage(int type) {
    }

    default void onShowNaviLaneInfo(LaneInfo laneInfo) {
    }

    default void onHideNaviLaneInfo() {
    }

    default void onShowNaviManeuver(ManeuverInfo info) {
    }

    default void onShowNaviCamera(ArrayList<NaviCamera> list) {
    }

    default void onShowNaviIntervalCamera(ArrayList<NaviIntervalCamera> list) {
    }

    default void onUpdateIntervalCameraDynamicInfo(ArrayList<NaviIntervalCameraDynamicInfo> list) {
    }

    default void onUpdateSAPA(ArrayList<NaviFacility> list) {
    }

    default void onNaviStop(int stopReason) {
    }

    default void onUpdateTMCLightBar(ArrayList<LightBarInfo> list, long passedIdx, boolean dataStatus) {
    }

    default void onUpdateTMCCongestionInfo(NaviCongestionInfo info) {
    }

    default void onUpdateTREvent(ArrayList<PathTrafficEventInfo> list, long act) {
    }

    default void onUpdateSocolText(String text) {
    }

    default void onObtainAsyncInfo(ObtainInfo info) {
    }

    default void onShowSameDirectionMixForkInfo(ArrayList<MixForkInfo> list) {
    }

    default void onShowNaviWeather(ArrayList<NaviWeatherInfo> list) {
    }

    default void onShowNaviFacility(ArrayList<NaviRoadFacility> list) {
    }

    default void onShowTollGateLane(TollGateInfo info) {
    }

    default void onUpdateTrafficSignalInfo(ArrayList<TrafficSignal> list) {
    }

    default void onUpdateElecVehicleETAInfo(ArrayList<ElecVehicleETAInfo> list) {
    }

    default void onCurrentRoadSpeed(int speed) {
    }

    default void onUpdateNaviSocolEvent(SocolEventInfo info) {
    }

    default void onUpdateChargeStationPass(long passed) {
    }
}
