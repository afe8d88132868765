/*
 * Carries engine callbacks to the main thread through one Handler. A sender on any thread takes a
 * Message from newMessage(code), puts the payload in obj and any scalar extras in its data Bundle,
 * then calls sendMessage; handleMessage unpacks it later, in queue order. Observers are looked up
 * on NaviManager when each message is handled, not when it is sent, so a change of observer also
 * affects messages already queued. The casts below fix the payload type for each code, so sender
 * and handler must agree on it; a mismatch throws ClassCastException on the main thread.
 */
package com.autonavi.auto.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.autonavi.auto.presenter.NaviManager;
import com.autonavi.gbl.common.path.drive.model.TollGateInfo;
import com.autonavi.gbl.common.path.option.RouteOption;
import com.autonavi.gbl.common.path.result.PathResult;
import com.autonavi.gbl.guide.model.CrossImageInfo;
import com.autonavi.gbl.guide.model.CruiseCongestionInfo;
import com.autonavi.gbl.guide.model.CruiseEventInfo;
import com.autonavi.gbl.guide.model.CruiseFacilityInfo;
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
import com.autonavi.gbl.guide.model.PathTrafficEventInfo;
import com.autonavi.gbl.guide.model.SocolEventInfo;
import com.autonavi.gbl.guide.model.SoundInfo;
import com.autonavi.gbl.guide.model.TrafficSignal;
import com.autonavi.gbl.guide.observer.ICruiseObserver;
import com.autonavi.gbl.guide.observer.INaviObserver;
import com.autonavi.gbl.guide.observer.ISoundPlayObserver;
import com.autonavi.gbl.pos.model.DrInfo;
import com.autonavi.gbl.pos.model.LocInfo;
import com.autonavi.gbl.pos.model.LocParallelRoadInfo;
import com.autonavi.gbl.pos.model.LocSignData;
import com.autonavi.gbl.pos.observer.IPosDrInfoObserver;
import com.autonavi.gbl.pos.observer.IPosLocInfoObserver;
import com.autonavi.gbl.pos.observer.IPosParallelRoadObserver;
import com.autonavi.gbl.pos.observer.IPosSignInfoObserver;
import com.autonavi.gbl.pos.observer.IPosSwitchParallelRoadObserver;
import com.autonavi.gbl.route.model.PathResultData;
import com.autonavi.gbl.route.model.WeatherLabelItem;
import com.autonavi.gbl.route.observer.IRouteResultObserver;
import com.autonavi.gbl.route.observer.IRouteWeatherObserver;
import com.autonavi.gbl.util.model.BinaryStream;

import java.util.ArrayList;

/**
 * Carries NaviManager's engine callbacks to the main thread. Its handler switches on the codes that
 * NaviManager sends and calls the matching method of the observer registered with NaviManager; a
 * message for which no observer is registered is dropped. A common message shows as a short toast.
 */
public class AutoMessenger {
    /**
     * Code 0 is kept for toast text, and the engine codes start at 100000, so the two never
     * collide.
     */
    private static final int MSG_COMMON = 0;
    /**
     * Created eagerly with the class, so the handler exists before any engine callback can post to
     * it.
     */
    private static final AutoMessenger INSTANCE = new AutoMessenger();

    /**
     * Bound to the main looper, so handleMessage and every observer call run on the UI thread,
     * whichever thread sent the message.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            // Checked before the switch so a toast needs no NaviManager lookup; obj must be the
            // text.
            if (msg.what == MSG_COMMON) {
                // showShortToast builds the toast from the context stored by CommonUtil.init, so
                // that must have run first.
                CommonUtil.showShortToast((String) msg.obj);
                return;
            }
            // All observers are fetched again for every message and any of them may be null; each
            // case below checks only the one it uses.
            NaviManager manager = NaviManager.getInstance();
            IRouteResultObserver route = manager.getRouteObservers();
            IRouteWeatherObserver weather = manager.getRouteWeatherObserver();
            INaviObserver navi = manager.getNaviObserver();
            ICruiseObserver cruise = manager.getCruiseObserver();
            ISoundPlayObserver soundPlay = manager.getSoundPlayObserver();
            IPosLocInfoObserver locInfo = manager.getPosLocInfoObserver();
            IPosParallelRoadObserver parallelRoad = manager.getPosParallelRoadObserver();
            IPosSwitchParallelRoadObserver switchParallelRoad = manager.getPosSwitchParallelRoadObserver();
            IPosDrInfoObserver drInfo = manager.getPosDrInfoObserver();
            IPosSignInfoObserver signInfo = manager.getPosSignInfoObserver();
            // Each case casts obj to the type its observer method expects. The ArrayList casts are
            // unchecked, so a wrong element type only fails when the observer reads an element.
            switch (msg.what) {
                case 100000:
                    if (route != null) {
                        // Route results arrive as an Object[] of three entries: PathResultData,
                        // PathResult, then a third value passed on uncast. For example, args =
                        // {data, result, x} becomes onNewRoute(data, result, x).
                        Object[] args = (Object[]) msg.obj;
                        route.onNewRoute((PathResultData) args[0], (PathResult) args[1], args[2]);
                    }
                    break;
                case 100001:
                    if (route != null) {
                        Object[] args = (Object[]) msg.obj;
                        // The error form uses a two-entry array: PathResultData, then a value
                        // passed on uncast.
                        route.onNewRouteError((PathResultData) args[0], args[1]);
                    }
                    break;
                case 100002:
                    if (locInfo != null) {
                        // The observer gets the very object the sender put in obj, since a Message
                        // holds a reference and makes no copy.
                        locInfo.onLocInfoUpdate((LocInfo) msg.obj);
                    }
                    break;
                case 100003:
                    if (navi != null) {
                        navi.onShowNaviCamera((ArrayList<NaviCamera>) msg.obj);
                    }
                    break;
                case 100004:
                    if (soundPlay != null) {
                        soundPlay.onPlayTTS((SoundInfo) msg.obj);
                    }
                    break;
                case 100005:
                    if (navi != null) {
                        // Guidance info comes as a list, not a single entry, and is passed on
                        // unchanged.
                        navi.onUpdateNaviInfo((ArrayList<NaviInfo>) msg.obj);
                    }
                    break;
                case 100006:
                    if (navi != null) {
                        navi.onUpdateExitDirectionInfo((ExitDirectionInfo) msg.obj);
                    }
                    break;
                case 100007:
                    if (navi != null) {
                        navi.onShowCrossImage((CrossImageInfo) msg.obj);
                    }
                    break;
                case 100008:
                    if (navi != null) {
                        navi.onUpdateSocolText((String) msg.obj);
                    }
                    break;
                case 100009:
                    if (navi != null) {
                        // The list rides in obj and the long comes from the data Bundle under
                        // "act". Message.getData() creates an empty Bundle when none was set, so a
                        // missing key reads as 0.
                        navi.onUpdateTREvent((ArrayList<PathTrafficEventInfo>) msg.obj, msg.getData().getLong("act"));
                    }
                    break;
                case 100010:
                    if (cruise != null) {
                        cruise.onUpdateCruiseFacility((ArrayList<CruiseFacilityInfo>) msg.obj);
                    }
                    break;
                case 100011:
                    if (navi != null) {
                        navi.onHideCrossImage((Integer) msg.obj);
                    }
                    break;
                case 100012:
                    if (navi != null) {
                        navi.onShowNaviManeuver((ManeuverInfo) msg.obj);
                    }
                    break;
                case 100013:
                    if (parallelRoad != null) {
                        parallelRoad.onParallelRoadUpdate((LocParallelRoadInfo) msg.obj);
                    }
                    break;
                case 100014:
                    if (switchParallelRoad != null) {
                        // No payload; the observer is only told that the switch finished.
                        switchParallelRoad.onSwitchParallelRoadFinished();
                    }
                    break;
                case 100015:
                    if (cruise != null) {
                        cruise.onUpdateCruiseCongestionInfo((CruiseCongestionInfo) msg.obj);
                    }
                    break;
                case 100016:
                    if (navi != null) {
                        // Two extras come from the Bundle: "passedIdx" as a long and "dataStatus"
                        // as a boolean. Absent keys read as 0 and false.
                        navi.onUpdateTMCLightBar((ArrayList<LightBarInfo>) msg.obj, msg.getData().getLong("passedIdx"),
                                msg.getData().getBoolean("dataStatus"));
                    }
                    break;
                case 100017:
                    if (navi != null) {
                        navi.onShowNaviIntervalCamera((ArrayList<NaviIntervalCamera>) msg.obj);
                    }
                    break;
                case 100018:
                    if (navi != null) {
                        navi.onUpdateIntervalCameraDynamicInfo((ArrayList<NaviIntervalCameraDynamicInfo>) msg.obj);
                    }
                    break;
                case 100019:
                    if (navi != null) {
                        navi.onReroute((RouteOption) msg.obj);
                    }
                    break;
                case 100020:
                    if (navi != null) {
                        navi.onUpdateTMCCongestionInfo((NaviCongestionInfo) msg.obj);
                    }
                    break;
                case 100022:
                    if (navi != null) {
                        navi.onShowSameDirectionMixForkInfo((ArrayList<MixForkInfo>) msg.obj);
                    }
                    break;
                case 100023:
                    if (cruise != null) {
                        // Hide events carry no payload, and obj is ignored.
                        cruise.onHideCruiseLaneInfo();
                    }
                    break;
                case 100024:
                    if (navi != null) {
                        navi.onUpdateSAPA((ArrayList<NaviFacility>) msg.obj);
                    }
                    break;
                case 100025:
                    if (navi != null) {
                        navi.onNaviStop((Integer) msg.obj);
                    }
                    break;
                case 100026:
                    if (weather != null) {
                        // queryID is read from the Bundle as the first argument, and the label
                        // list from obj as the second.
                        weather.onWeatherUpdated(msg.getData().getLong("queryID"), (ArrayList<WeatherLabelItem>) msg.obj);
                    }
                    break;
                case 100027:
                    if (navi != null) {
                        navi.onShowNaviWeather((ArrayList<NaviWeatherInfo>) msg.obj);
                    }
                    break;
                case 100028:
                    if (navi != null) {
                        navi.onShowNaviFacility((ArrayList<NaviRoadFacility>) msg.obj);
                    }
                    break;
                case 100029:
                    if (navi != null) {
                        navi.onShowTollGateLane((TollGateInfo) msg.obj);
                    }
                    break;
                case 100030:
                    if (navi != null) {
                        navi.onShowNaviLaneInfo((LaneInfo) msg.obj);
                    }
                    break;
                case 100031:
                    if (navi != null) {
                        navi.onHideNaviLaneInfo();
                    }
                    break;
                case 100033:
                    if (navi != null) {
                        // The speed is an int extra under "speed". obj is not read, and a missing
                        // key gives 0.
                        navi.onCurrentRoadSpeed(msg.getData().getInt("speed"));
                    }
                    break;
                case 100034:
                    if (drInfo != null) {
                        drInfo.onDrInfoUpdate((DrInfo) msg.obj);
                    }
                    break;
                case 100035:
                    if (cruise != null) {
                        cruise.onUpdateCruiseEvent((CruiseEventInfo) msg.obj);
                    }
                    break;
                case 100036:
                    if (cruise != null) {
                        cruise.onUpdateCruiseSocolEvent((SocolEventInfo) msg.obj);
                    }
                    break;
                case 100037:
                    if (navi != null) {
                        navi.onUpdateNaviSocolEvent((SocolEventInfo) msg.obj);
                    }
                    break;
                case 100038:
                    if (navi != null) {
                        navi.onUpdateElecVehicleETAInfo((ArrayList<ElecVehicleETAInfo>) msg.obj);
                    }
                    break;
                case 100039:
                    if (navi != null) {
                        navi.onUpdateTrafficSignalInfo((ArrayList<TrafficSignal>) msg.obj);
                    }
                    break;
                case 100040:
                    if (navi != null) {
                        navi.onShowNaviCrossTMC((BinaryStream) msg.obj);
                    }
                    break;
                case 100041:
                    if (navi != null) {
                        // obj must be a boxed Long here, not an Integer, or the cast fails.
                        navi.onUpdateChargeStationPass((Long) msg.obj);
                    }
                    break;
                case 100043:
                    if (signInfo != null) {
                        signInfo.onSignInfoUpdate((LocSignData) msg.obj);
                    }
                    break;
                case 100044:
                    if (cruise != null) {
                        cruise.onShowCruiseLaneInfo((LaneInfo) msg.obj);
                    }
                    break;
                // Codes that match no case above are ignored.
                default:
                    break;
            }
        }
    };

    /**
     * One shared instance, so all senders share one queue and messages from different sources are
     * handled in send order.
     */
    public static AutoMessenger getInstance() {
        return INSTANCE;
    }

    /**
     * Obtains a pooled Message already aimed at this handler. Fill obj and data before calling
     * sendMessage, and do not touch the message after sending, since the queue then owns and
     * recycles it.
     */
    public Message newMessage(int what) {
        return mHandler.obtainMessage(what);
    }

    /**
     * Enqueues at the tail; messages are handled one at a time, in the order sent.
     */
    public void sendMessage(Message msg) {
        mHandler.sendMessage(msg);
    }

    /**
     * Passing null removes every pending message and posted callback, toasts included. A message
     * already being handled still completes.
     */
    public void clearAllMessages() {
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows content, or info where content is null, as a short toast. The type is not used.
     */
    public void sendCommonMessage(String content, int type, String info) {
        // Goes through the same queue, so the toast shows only after the engine messages sent
        // before it have been handled.
        mHandler.obtainMessage(MSG_COMMON, content != null ? content : info).sendToTarget();
    }
}
