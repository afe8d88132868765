/*
 * Exercises NaviManager on its own under Robolectric. It covers engine start and stop, forwarding
 * of each engine callback to the matching registered observer, toasts for cruise, path-deletion
 * and async messages, and the replay, timeout and route-restoration controls. Callbacks and toasts
 * are checked only after the main looper is idled. Every test ends with uninit, and tests that
 * need the running engine call init themselves.
 */
package com.autonavi.auto.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.autonavi.auto.common.CommonUtil;
import com.autonavi.gbl.common.path.drive.model.TollGateInfo;
import com.autonavi.gbl.common.path.option.RouteOption;
import com.autonavi.gbl.common.path.result.PathResult;
import com.autonavi.gbl.common.path.result.VariantPathWrap;
import com.autonavi.gbl.guide.model.AsyncInfo;
import com.autonavi.gbl.guide.model.CrossImageInfo;
import com.autonavi.gbl.guide.model.CruiseCongestionInfo;
import com.autonavi.gbl.guide.model.CruiseEventInfo;
import com.autonavi.gbl.guide.model.CruiseTimeAndDist;
import com.autonavi.gbl.guide.model.ExitDirectionInfo;
import com.autonavi.gbl.guide.model.LaneInfo;
import com.autonavi.gbl.guide.model.ManeuverInfo;
import com.autonavi.gbl.guide.model.NaviCongestionInfo;
import com.autonavi.gbl.guide.model.SocolEventInfo;
import com.autonavi.gbl.guide.model.SoundInfo;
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
import com.autonavi.gbl.pos.replay.PosReplayService;
import com.autonavi.gbl.route.RouteService;
import com.autonavi.gbl.route.model.PathResultData;
import com.autonavi.gbl.route.model.RouteRestorationOption;
import com.autonavi.gbl.route.observer.IRouteResultObserver;
import com.autonavi.gbl.route.observer.IRouteWeatherObserver;
import com.autonavi.gbl.servicemanager.ServiceMgr;
import com.autonavi.gbl.util.model.BinaryStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NaviManagerTest {
    private final NaviManager manager = NaviManager.getInstance();

    @Before
    public void setUp() {
        // Only CommonUtil is set up before each test. The toast checks at the start of
        // commonMessagesShowAsToasts and the whole callback table run without manager init.
        CommonUtil.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        manager.uninit();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so posted observer calls and toasts happen
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void initStartsTheEngineAndUninitStopsIt() {
        assertTrue(manager.init());
        assertTrue(manager.isInitSuccess());
        manager.uninit();
        assertFalse(manager.isInitSuccess());
        // After uninit, route control calls must return false.
        assertFalse(manager.controlRoute(17, "1"));
    }

    /** One engine callback: what NaviManager is called with, and what the observer must hear. */
    private static final class Row {
        final Runnable engineCall;
        final String heard;

        Row(Runnable engineCall, String method, Object... args) {
            this.engineCall = engineCall;
            // The expected text is the method name followed by the argument list, for example
            // onHideCrossImage[4], or onHideCruiseLaneInfo[] when there are no arguments. This is
            // the same form the proxy records.
            this.heard = method + Arrays.asList(args);
        }
    }

    @Test
    public void eachEngineCallbackReachesTheRegisteredObserver() {
        List<String> heard = new ArrayList<>();
        // A single dynamic proxy implements all ten observer interfaces and records each call as
        // its name plus an argument list. Null args, as for no-argument methods, become an empty
        // list, so the text ends in [].
        Object observer = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{
                IRouteResultObserver.class, IRouteWeatherObserver.class, INaviObserver.class, ICruiseObserver.class,
                ISoundPlayObserver.class, IPosLocInfoObserver.class, IPosParallelRoadObserver.class,
                IPosSwitchParallelRoadObserver.class, IPosDrInfoObserver.class, IPosSignInfoObserver.class},
                (proxy, method, args) -> heard.add(method.getName() + Arrays.asList(args == null ? new Object[0] : args)));
        // Each argument is created once and used both in the call and in the expected text, so
        // both sides print the same objects.
        PathResultData data = new PathResultData();
        PathResult result = new PathResult(new VariantPathWrap(1, 2, 3));
        // One list object serves every list-typed callback. cast changes only its static type.
        ArrayList<Object> list = new ArrayList<>(Collections.singletonList("item"));
        RouteOption option = RouteOption.create();
        CruiseCongestionInfo congestion = new CruiseCongestionInfo();
        LaneInfo lane = new LaneInfo();
        SocolEventInfo socol = new SocolEventInfo();
        // Entries are picked by index in the rows below, for example o[6] for the congestion info,
        // and each entry is used by exactly one row.
        Object[] o = {new LocInfo(), new SoundInfo(), new ExitDirectionInfo(), new CrossImageInfo(), new ManeuverInfo(),
                new LocParallelRoadInfo(), new NaviCongestionInfo(), new TollGateInfo(), new DrInfo(),
                new CruiseEventInfo(), new BinaryStream(), new LocSignData()};
        List<Row> rows = Arrays.asList(
                new Row(() -> manager.onNewRoute(data, result, "ext"), "onNewRoute", data, result, "ext"),
                new Row(() -> manager.onNewRouteError(data, "ext"), "onNewRouteError", data, "ext"),
                new Row(() -> manager.onLocInfoUpdate((LocInfo) o[0]), "onLocInfoUpdate", o[0]),
                new Row(() -> manager.onShowNaviCamera(cast(list)), "onShowNaviCamera", list),
                new Row(() -> manager.onPlayTTS((SoundInfo) o[1]), "onPlayTTS", o[1]),
                new Row(() -> manager.onUpdateNaviInfo(cast(list)), "onUpdateNaviInfo", list),
                new Row(() -> manager.onUpdateExitDirectionInfo((ExitDirectionInfo) o[2]), "onUpdateExitDirectionInfo", o[2]),
                new Row(() -> manager.onShowCrossImage((CrossImageInfo) o[3]), "onShowCrossImage", o[3]),
                new Row(() -> manager.onUpdateSocolText("text"), "onUpdateSocolText", "text"),
                new Row(() -> manager.onUpdateTREvent(cast(list), 7L), "onUpdateTREvent", list, 7L),
                new Row(() -> manager.onUpdateCruiseFacility(cast(list)), "onUpdateCruiseFacility", list),
                new Row(() -> manager.onHideCrossImage(4), "onHideCrossImage", 4),
                new Row(() -> manager.onShowNaviManeuver((ManeuverInfo) o[4]), "onShowNaviManeuver", o[4]),
                new Row(() -> manager.onParallelRoadUpdate((LocParallelRoadInfo) o[5]), "onParallelRoadUpdate", o[5]),
                new Row(manager::onSwitchParallelRoadFinished, "onSwitchParallelRoadFinished"),
                new Row(() -> manager.onUpdateCruiseCongestionInfo(congestion), "onUpdateCruiseCongestionInfo", congestion),
                new Row(() -> manager.onUpdateTMCLightBar(cast(list), 9L, true), "onUpdateTMCLightBar", list, 9L, true),
                new Row(() -> manager.onShowNaviIntervalCamera(cast(list)), "onShowNaviIntervalCamera", list),
                new Row(() -> manager.onUpdateIntervalCameraDynamicInfo(cast(list)), "onUpdateIntervalCameraDynamicInfo", list),
                new Row(() -> manager.onReroute(option), "onReroute", option),
                new Row(() -> manager.onUpdateTMCCongestionInfo((NaviCongestionInfo) o[6]), "onUpdateTMCCongestionInfo", o[6]),
                new Row(() -> manager.onShowSameDirectionMixForkInfo(cast(list)), "onShowSameDirectionMixForkInfo", list),
                new Row(manager::onHideCruiseLaneInfo, "onHideCruiseLaneInfo"),
                new Row(() -> manager.onUpdateSAPA(cast(list)), "onUpdateSAPA", list),
                new Row(() -> manager.onNaviStop(5), "onNaviStop", 5),
                new Row(() -> manager.onWeatherUpdated(11L, cast(list)), "onWeatherUpdated", 11L, list),
                new Row(() -> manager.onShowNaviWeather(cast(list)), "onShowNaviWeather", list),
                new Row(() -> manager.onShowNaviFacility(cast(list)), "onShowNaviFacility", list),
                new Row(() -> manager.onShowTollGateLane((TollGateInfo) o[7]), "onShowTollGateLane", o[7]),
                new Row(() -> manager.onShowNaviLaneInfo(lane), "onShowNaviLaneInfo", lane),
                new Row(manager::onHideNaviLaneInfo, "onHideNaviLaneInfo"),
                new Row(() -> manager.onCurrentRoadSpeed(60), "onCurrentRoadSpeed", 60),
                new Row(() -> manager.onDrInfoUpdate((DrInfo) o[8]), "onDrInfoUpdate", o[8]),
                new Row(() -> manager.onUpdateCruiseEvent((CruiseEventInfo) o[9]), "onUpdateCruiseEvent", o[9]),
                new Row(() -> manager.onUpdateCruiseSocolEvent(socol), "onUpdateCruiseSocolEvent", socol),
                new Row(() -> manager.onUpdateNaviSocolEvent(socol), "onUpdateNaviSocolEvent", socol),
                new Row(() -> manager.onUpdateElecVehicleETAInfo(cast(list)), "onUpdateElecVehicleETAInfo", list),
                new Row(() -> manager.onUpdateTrafficSignalInfo(cast(list)), "onUpdateTrafficSignalInfo", list),
                new Row(() -> manager.onShowNaviCrossTMC((BinaryStream) o[10]), "onShowNaviCrossTMC", o[10]),
                new Row(() -> manager.onUpdateChargeStationPass(12L), "onUpdateChargeStationPass", 12L),
                new Row(() -> manager.onSignInfoUpdate((LocSignData) o[11]), "onSignInfoUpdate", o[11]),
                new Row(() -> manager.onShowCruiseLaneInfo(lane), "onShowCruiseLaneInfo", lane));

        // With no observer registered, every message is dropped.
        for (Row row : rows) {
            row.engineCall.run();
        }
        // Flushes anything posted during this pass, so none of it reaches the proxy after
        // registration.
        idle();

        // The same proxy is registered under every interface. A callback forwarded through more
        // than one registration would be recorded twice and fail the single-entry check.
        manager.registerRouteObserver((IRouteResultObserver) observer);
        manager.registerRouteWeatherObserver((IRouteWeatherObserver) observer);
        manager.registerNaviObserver((INaviObserver) observer);
        manager.registerCruiseObserver((ICruiseObserver) observer);
        manager.registerSoundPlayObserver((ISoundPlayObserver) observer);
        manager.registerIPosLocInfoObserver((IPosLocInfoObserver) observer);
        manager.registerIPosParallelRoadObserver((IPosParallelRoadObserver) observer);
        manager.registerPosSwitchParallelRoadObserver((IPosSwitchParallelRoadObserver) observer);
        manager.registerPosDrInfoObserver((IPosDrInfoObserver) observer);
        manager.registerPosSignInfoObserver((IPosSignInfoObserver) observer);
        for (Row row : rows) {
            // Cleared for each row, so each assertion sees only that row's calls.
            heard.clear();
            row.engineCall.run();
            // Delivery is expected once the looper has run, so the check comes after idle.
            idle();
            // Exactly one recorded call, matching both the method name and the arguments.
            assertEquals(Collections.singletonList(row.heard), heard);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> ArrayList<T> cast(ArrayList<Object> list) {
        return (ArrayList<T>) list;
    }

    @Test
    public void commonMessagesShowAsToasts() {
        CruiseTimeAndDist timeAndDist = new CruiseTimeAndDist();
        // 600 and 9000 must appear in the toast exactly as set, with no unit conversion.
        timeAndDist.driveTime = 600;
        timeAndDist.driveDist = 9000;
        manager.onUpdateCruiseTimeAndDist(timeAndDist);
        idle();
        assertEquals("巡航连续行驶信息:\n时间:600\n距离:9000", ShadowToast.getTextOfLatestToast());

        // Even an empty list must produce the toast.
        manager.onDeletePath(new ArrayList<>());
        idle();
        assertEquals("路过分歧点了，删除对应ID的路线", ShadowToast.getTextOfLatestToast());

        // init is needed here only for obtainAsyncInfo, since the two toasts above are checked
        // without it.
        assertTrue(manager.init());
        AsyncInfo asyncInfo = new AsyncInfo();
        asyncInfo.type = 3;
        // The returned request id must appear in the toast, followed by type 3 as set above.
        long requestId = manager.obtainAsyncInfo(asyncInfo);
        idle();
        assertEquals("异步信息:\n请求ID:" + requestId + "\n类型:3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void replayTimeoutsAbortsAndRestorationReachTheEngine() {
        assertTrue(manager.init());
        // Service 10 is fetched from the service manager and cast to the replay service, so its
        // state can be read.
        PosReplayService replay = (PosReplayService) ServiceMgr.getServiceMgrInstance().getBLService(10);
        String[] states = {"started", "paused", "resumed", "stopped"};
        // Values 1 to 4 must move the replay through the states in order, and states[value - 1]
        // gives the expected one, for example value 2 maps to paused.
        for (int value = 1; value <= 4; value++) {
            manager.controlReplay(value);
            assertEquals(states[value - 1], replay.getState());
        }

        // A timeout of 0 must be accepted and stored as 5000. The route service must also report
        // 5000 for control key 373.
        assertTrue(manager.updateTbtReqTimeout(0));
        assertEquals(5000, manager.getmTbtReqTimeOut());
        RouteService route = manager.getRouteService();
        assertEquals("5000", route.getControl(373));
        // -1 for the AOS timeout must result in 8000.
        manager.updateAosReqTimeout(-1);
        assertEquals(8000, manager.getAosReqTimeOut());

        // The returned restoration id must stay pending until it is aborted.
        int restoration = manager.requestRouteRestoration(new RouteRestorationOption());
        assertTrue(route.isRestorationPending(restoration));
        manager.abortRouteRestorationRequest(restoration);
        assertFalse(route.isRestorationPending(restoration));
        // abortRoutePlan must accept that id and reject the next one.
        assertTrue(manager.abortRoutePlan(restoration));
        assertFalse(manager.abortRoutePlan(restoration + 1));
    }
}
