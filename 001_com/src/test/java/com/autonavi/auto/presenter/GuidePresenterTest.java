/*
 * Drives GuidePresenter together with NaviManager under Robolectric. Routes requested through the
 * presenter must come back as exactly one MogoCalculatePath with formatted distance and time, and
 * that same path object must reach the biz route control and the guide service. Guidance, location
 * updates, reroutes and fly-line moves must each change the route or map as expected. setUp keeps
 * a fixed order: CommonUtil, then manager init, then the presenter, then the route observer that
 * feeds getNewRoute. Tests idle the main looper before reading paths, toasts or observer lists.
 */
package com.autonavi.auto.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import com.autonavi.auto.common.CommonUtil;
import com.autonavi.gbl.common.model.Coord2DDouble;
import com.autonavi.gbl.common.model.Coord3DDouble;
import com.autonavi.gbl.common.path.drive.model.POIForRequest;
import com.autonavi.gbl.common.path.drive.model.POIInfo;
import com.autonavi.gbl.common.path.option.RouteOption;
import com.autonavi.gbl.common.path.result.PathResult;
import com.autonavi.gbl.guide.model.NaviInfo;
import com.autonavi.gbl.guide.observer.INaviObserver;
import com.autonavi.gbl.map.layer.model.PathMatchInfo;
import com.autonavi.gbl.pos.model.LocInfo;
import com.autonavi.gbl.pos.model.LocSignData;
import com.autonavi.gbl.pos.observer.IPosLocInfoObserver;
import com.autonavi.gbl.pos.observer.IPosSignInfoObserver;
import com.autonavi.gbl.route.model.PathResultData;
import com.autonavi.gbl.route.observer.IRouteResultObserver;
import com.pridator.map.impl.amap.utils.ObjectUtils;
import com.pridator.map.navi.MogoCalculatePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * GuidePresenter's jobs as an app joins them: a route observer registered with NaviManager hands
 * each new route to getNewRoute.
 */
@RunWith(RobolectricTestRunner.class)
public class GuidePresenterTest {
    /**
     * Points are given longitude first. The path through VIA goes east and then north, while START
     * to END is a direct diagonal, and the tests expect 21.9 km through VIA against 15.8 km
     * without it.
     */
    private static final Coord2DDouble START = new Coord2DDouble(116.30, 39.90);
    private static final Coord2DDouble VIA = new Coord2DDouble(116.40, 39.90);
    private static final Coord2DDouble END = new Coord2DDouble(116.40, 40.02);

    /**
     * Obtained from getInstance rather than constructed, so its state can carry over between
     * tests, which is why tearDown always calls uninit.
     */
    private final NaviManager manager = NaviManager.getInstance();
    private Application app;
    private GuidePresenter presenter;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CommonUtil.init(app);
        // Asserted here so that a failed engine start stops the test at once, instead of showing
        // up later as a missing path.
        assertTrue(manager.init());
        presenter = new GuidePresenter(MapManager.getInstance().getMapView(), app);
        manager.registerRouteObserver(new IRouteResultObserver() {
            @Override
            public void onNewRoute(PathResultData resultData, PathResult pathResult, Object externData) {
                // Every delivered route goes to the presenter with 1 as its first argument. The
                // TBT test then expects guide-path type 1.
                presenter.getNewRoute(1, pathResult, resultData.strategy);
            }
        });
    }

    @After
    public void tearDown() {
        // Releases the presenter before the manager, the reverse of the order in setUp.
        presenter.uninit();
        manager.uninit();
    }

    private static void idle() {
        // Runs every task already queued on the main looper without moving the clock forward, so
        // posted results and toasts are in place before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static POIInfo poi(Coord2DDouble point) {
        POIInfo info = new POIInfo();
        // Copies the coordinates into a new object, so each POIInfo owns its position instead of
        // sharing a static constant.
        info.realPos = new Coord2DDouble(point.lon, point.lat);
        return info;
    }

    /**
     * Sets start, end and vias, requests a TBT route and idles. The route observer from setUp then
     * turns the result into the presenter's path list.
     */
    private void route(Coord2DDouble start, Coord2DDouble end, Coord2DDouble... vias) {
        presenter.setStartInfo(start);
        presenter.setEndInfo(end);
        ArrayList<POIInfo> viaList = new ArrayList<>();
        for (Coord2DDouble via : vias) {
            viaList.add(poi(via));
        }
        // Vias are set even when the list is empty, so vias left by an earlier call in the same
        // test are replaced.
        presenter.setVias(viaList);
        presenter.calRouteTbt(0, 0);
        idle();
    }

    private MogoCalculatePath onlyPath() {
        // Fails unless the presenter holds exactly one calculated path, which catches a route that
        // was delivered twice or not at all.
        assertEquals(1, presenter.getMogoCalculatePaths().size());
        return presenter.getMogoCalculatePaths().get(0);
    }

    private void locate(double lon, double lat) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLongitude(lon);
        fix.setLatitude(lat);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // Fed through the shadow LocationManager, as a GPS device would report it.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        // GPS updates are asked for at most once a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void tbtRouteThroughAViaReachesMapAndGuidance() {
        route(START, END, VIA);
        MogoCalculatePath path = onlyPath();
        // For the route through VIA the distance string has one decimal, 21.9, and the time is a
        // whole number of minutes, 21.
        assertEquals("21.9公里", path.getDistance());
        assertEquals("21分钟", path.getTime());
        assertEquals(0, path.getTrafficLights());
        // assertSame, not assertEquals: the presenter, the biz route control and the guide service
        // must all hold the very same path object.
        assertSame(presenter.getNewPaths().getPath(0),
                BizPresenter.getInstance().getBizGuideRouteControl().getPathInfos().get(0));
        assertSame(presenter.getNewPaths().getPath(0), manager.getGuideService().getNaviPath().getVecPaths().get(0));
        assertEquals(1, manager.getGuideService().getNaviPath().getType());
        // getDistance formats metres. -1 gives the not-yet-obtained text, 999 stays in metres, and
        // 1000 switches to kilometres with one decimal, giving 1.0.
        assertEquals("路程总程未获取", presenter.getDistance(-1));
        assertEquals("999米", presenter.getDistance(999));
        assertEquals("1.0公里", presenter.getDistance(1000));
    }

    @Test
    public void tbtRequestWithCarTypeSetsOrClearsTheElectricConfig() {
        POIForRequest request = POIForRequest.create();
        request.addPoint(0, poi(START));
        request.addPoint(2, poi(END));
        // With the sixth argument true, the route service must gain an electric config marked
        // charging, and the guide service must share that same object. Control key 3 must read
        // back the string 3.
        assertTrue(manager.requestTbtRoute(request, null, 0, 0, 0x4000, true, 3, 50f) > 0);
        assertTrue(manager.getRouteService().getElecInfoConfig().charging);
        assertSame(manager.getRouteService().getElecInfoConfig(), manager.getGuideService().getElecInfoConfig());
        assertEquals("3", manager.getRouteService().getControl(3));

        // The same request with false must clear the config on both services.
        assertTrue(manager.requestTbtRoute(request, null, 0, 0, 0x4000, false, 6, 50f) > 0);
        assertNull(manager.getRouteService().getElecInfoConfig());
        assertNull(manager.getGuideService().getElecInfoConfig());
        // A null request must return 0 instead of a positive request id.
        assertEquals(0, manager.requestTbtRoute(null, null, 0, 0, 0, false, 1, 0f));
        idle();
        // After both successful requests are delivered, exactly one path must remain, and it is
        // the direct 15.8 km route.
        assertEquals("15.8公里", onlyPath().getDistance());
    }

    @Test
    public void aosRouteGivesItsUrlAndTheRoute() {
        presenter.setStartInfo(START);
        presenter.setEndInfo(END);
        ArrayList<POIInfo> vias = new ArrayList<>();
        vias.add(poi(VIA));
        presenter.setVias(vias);
        // calRouteAOS returns the request URL at once, while the route itself arrives only after
        // idle.
        String url = presenter.calRouteAOS();
        // Start and end coordinates appear after a round trip through float, so the expected text
        // is built the same way. Via points appear with full double precision.
        assertTrue(url, url.contains("fromX=" + (double) (float) START.lon + "&fromY=" + (double) (float) START.lat));
        assertTrue(url, url.contains("toX=" + (double) (float) END.lon));
        assertTrue(url, url.contains("viapoints=" + VIA.lon + "," + VIA.lat));
        idle();
        assertEquals("21.9公里", onlyPath().getDistance());
        presenter.setVias(new ArrayList<>());
        // An empty via list must drop the viapoints parameter altogether.
        assertFalse(presenter.calRouteAOS().contains("viapoints"));

        // A null start makes requestAosRoute return 1, while a full request must return a larger
        // value.
        assertEquals(1, manager.requestAosRoute(null, poi(END), vias, null, "1", 0, 0, false, 1, "", false, -1f));
        assertTrue(manager.requestAosRoute(poi(START), poi(END), vias, "link1", "1", 0, 0, true, 1, "", false, -1f) > 1);
        idle();
        assertEquals("21.9公里", onlyPath().getDistance());
    }

    @Test
    public void guidanceStartsOnceReportsAndStops() {
        List<NaviInfo> infos = new ArrayList<>();
        List<Integer> stops = new ArrayList<>();
        manager.registerNaviObserver(new INaviObserver() {
            @Override
            public void onUpdateNaviInfo(ArrayList<NaviInfo> naviInfoArray) {
                infos.addAll(naviInfoArray);
            }

            @Override
            public void onNaviStop(int stopReason) {
                stops.add(stopReason);
            }
        });
        route(START, END);
        // startNavi with 7 must fail and with 0 must succeed. A second start with 0 must fail and
        // leave the do-not-navigate-twice toast.
        assertFalse(presenter.startNavi(7));
        assertTrue(presenter.startNavi(0));
        assertFalse(presenter.startNavi(0));
        assertEquals("不要重复导航", ShadowToast.getTextOfLatestToast());
        idle();
        // 15833 metres remaining matches the direct route shown as 15.8 km, since one decimal of
        // 15.833 is 15.8.
        assertEquals(15833, ObjectUtils.fromAMap(app, infos.get(0)).getPathRetainDistance());
        assertTrue(manager.pauseNavi());
        assertTrue(manager.resumeNavi());
        assertTrue(manager.playNaviManual());

        // Stopping must produce exactly one onNaviStop, after which pausing is refused.
        assertTrue(presenter.stopNavi());
        idle();
        assertEquals(1, stops.size());
        assertFalse(manager.pauseNavi());
        // After a stop the end is gone, so calRouteTbt shows the set-start-and-end toast instead
        // of routing.
        presenter.calRouteTbt(0, 0);
        assertEquals("请先设置起终点", ShadowToast.getTextOfLatestToast());

        // Setting guidance on keeps the end; setting it off drops it, as stopping does.
        presenter.setEndInfo(END);
        presenter.setNaving(true);
        presenter.calRouteTbt(0, 0);
        // With guidance on, the end set just before is kept and a route is attempted. Switching
        // guidance off then drops the end again.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("cal route"));
        presenter.setNaving(false);
        presenter.calRouteTbt(0, 0);
        assertEquals("请先设置起终点", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationFixesMoveStartAndCarAndCentreTheMapOnTheThird() {
        // Location updates reach the app only after the fine-location permission is granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        List<LocSignData> samples = new ArrayList<>();
        List<LocInfo> positions = new ArrayList<>();
        manager.registerPosSignInfoObserver(new IPosSignInfoObserver() {
            @Override
            public void onSignInfoUpdate(LocSignData locSignData) {
                samples.add(locSignData);
            }
        });
        manager.registerIPosLocInfoObserver(new IPosLocInfoObserver() {
            @Override
            public void onLocInfoUpdate(LocInfo locInfo) {
                positions.add(locInfo);
            }
        });
        // The centre starts at 0,0, so a later recentre on the car can be detected.
        MapManager.getInstance().setMapCenter(0, 0, 0, false, true);
        presenter.initLoc();

        locate(116.31, 39.91);
        locate(116.32, 39.92);
        // After two updates the car already sits at the second position, but the map centre must
        // still be 0.
        PathMatchInfo car = BizPresenter.getInstance().getBizCarControl().getCarPosition().vecPathMatchInfo.get(0);
        assertEquals(116.32, car.longitude, 0);
        assertEquals(0, MapManager.getInstance().getMapView().getMapCenter().lon, 0);
        // The third update is the one that must move the map centre onto the car.
        locate(116.33, 39.93);
        Coord3DDouble centre = MapManager.getInstance().getMapView().getMapCenter();
        assertEquals(116.33, centre.lon, 0);
        assertEquals(39.93, centre.lat, 0);

        // Both observers must have seen the last update, and the AOS URL must now take its start
        // from it, rounded through float as elsewhere.
        assertEquals(116.33, samples.get(samples.size() - 1).gnss.stPtS.lon, 0);
        assertEquals(39.93, positions.get(positions.size() - 1).pos.lat, 0);
        assertTrue(presenter.calRouteAOS().contains("fromX=" + (double) (float) 116.33));
    }

    @Test
    public void rerouteStartsFromTheCarAndMarksThePath() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        route(START, END);
        presenter.initLoc();
        // The car is placed at 116.35, 39.95, so the reroute must start there instead of at START.
        // That gives 8.9 km and 8 minutes to END, and the guide path type becomes 2.
        locate(116.35, 39.95);
        presenter.onReroute(RouteOption.create());
        idle();
        assertEquals("8.9公里", onlyPath().getDistance());
        assertEquals("8分钟", onlyPath().getTime());
        assertEquals(2, manager.getGuideService().getNaviPath().getType());

        ArrayList<POIInfo> vias = new ArrayList<>();
        vias.add(poi(VIA));
        // Rerouting after VIA is added must give 20.4 km, so reroute has to include the vias
        // currently set on the presenter.
        presenter.setVias(vias);
        presenter.onReroute(RouteOption.create());
        idle();
        assertEquals("20.4公里", onlyPath().getDistance());
    }

    @Test
    public void movingTheFlyLineEndSetsTheRouteEnd() {
        presenter.setStartInfo(START);
        // Moving the fly-line end to 116.5, 40.0 must set the route end without any call to
        // setEndInfo. The TBT route from START then measures 20.4 km.
        MapManager.getInstance().getMapView().getOperatorFlyline().moveFlyEndPoint(new Coord2DDouble(116.5, 40.0));
        presenter.calRouteTbt(0, 0);
        idle();
        assertEquals("20.4公里", onlyPath().getDistance());
    }
}
