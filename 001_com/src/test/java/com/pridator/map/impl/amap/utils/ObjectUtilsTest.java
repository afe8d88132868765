/*
 * Checks the conversions in ObjectUtils: an Android Location becomes a MogoLocation, shifted for a
 * point inside China and left as it is outside; a Location or MogoLocation becomes a LocSignData
 * record; and engine NaviInfo becomes a MogoNaviInfo or updates one in place. The LocSignData
 * checks pin the speed rule: m/s times 3.6, with 3 added from about 30 km/h up.
 */
package com.pridator.map.impl.amap.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.location.Location;

import com.autonavi.gbl.guide.model.NaviInfo;
import com.autonavi.gbl.guide.model.NaviInfoPanel;
import com.autonavi.gbl.guide.model.TimeAndDist;
import com.autonavi.gbl.pos.model.LocSignData;
import com.pridator.map.location.MogoLocation;
import com.pridator.map.navi.MogoNaviInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObjectUtilsTest {

    /**
     * Location speed is in m/s; the fixed time keeps the records comparable.
     */
    private static Location fix(String provider, double lat, double lon, float speed) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setSpeed(speed);
        location.setTime(1_700_000_000_000L);
        return location;
    }

    private static TimeAndDist remain(int dist, int time) {
        TimeAndDist remain = new TimeAndDist();
        remain.dist = dist;
        remain.time = time;
        return remain;
    }

    @Test
    public void gpsFixBecomesGcj02InsideChinaOnly() {
        Location fix = fix("gps", 39.9, 116.4, 10f);
        MogoLocation inChina = ObjectUtils.fromAMap(fix, 7);
        // 39.9, 116.4 shifts to about 39.90140, 116.40624, that is +0.0014° in latitude and
        // +0.0062° in longitude.
        assertEquals(39.90140, inChina.getLatitude(), 1e-5);
        assertEquals(116.40624, inChina.getLongitude(), 1e-5);
        assertEquals(7, inChina.getSatellite());
        // The very same Location object is kept as the origin, and fromMogoLocation reads from it
        // later.
        assertSame(fix, inChina.getOriginLoc());

        // For a point outside China, the zero delta requires the coordinates to come back exactly
        // unchanged.
        MogoLocation abroad = ObjectUtils.fromAMap(fix("gps", 48.0, 2.0, 0f), 7);
        assertEquals(48.0, abroad.getLatitude(), 0);
        assertEquals(2.0, abroad.getLongitude(), 0);
    }

    @Test
    public void fixBecomesLocSignDataWithSpeedRuleAndProvider() {
        // 8 m/s times 3.6 gives 28.8 km/h, below the threshold, so nothing is added.
        LocSignData below = ObjectUtils.fromLocation(fix("gps", 39.9, 116.4, 8f), 5);
        assertEquals(16, below.dataType);
        // Provider "gps" gives sourType 0, and "network" gives 1.
        assertEquals(0, below.gnss.sourType);
        assertEquals(28.8f, below.gnss.speed, 1e-3);
        assertEquals(116.4, below.gnss.stPtS.lon, 0);

        // 8.333334 m/s is just over 30 km/h, and it comes out as 33, so 3 is added from there.
        LocSignData at30 = ObjectUtils.fromLocation(fix("network", 39.9, 116.4, 8.333334f), 5);
        assertEquals(1, at30.gnss.sourType);
        assertEquals(33f, at30.gnss.speed, 1e-3);

        // With the raw fix kept, the record comes from it and not from the shifted position.
        LocSignData fromRaw = ObjectUtils.fromMogoLocation(ObjectUtils.fromAMap(fix("gps", 39.9, 116.4, 0f), 7));
        // The raw latitude 39.9 is used, not the shifted 39.90140.
        assertEquals(39.9, fromRaw.gnss.stPtS.lat, 0);

        // Without an origin Location the record is built from the MogoLocation's own fields: 10
        // m/s is 36 km/h, plus 3, giving 39.
        MogoLocation own = new MogoLocation();
        own.setProvider("network");
        own.setLatitude(31.2);
        own.setSpeed(10f);
        LocSignData fromOwn = ObjectUtils.fromMogoLocation(own);
        assertEquals(1, fromOwn.gnss.sourType);
        assertEquals(31.2, fromOwn.gnss.stPtS.lat, 0);
        assertEquals(39f, fromOwn.gnss.speed, 1e-3);
    }

    @Test
    public void naviInfoBecomesMogoNaviInfoAndKeepsStepValuesWithoutPanel() {
        // The first panel entry supplies the current step's remaining distance and time and the
        // next road name.
        NaviInfoPanel panel = new NaviInfoPanel();
        panel.segmentRemain = remain(300, 40);
        panel.nextRouteName = "长安街";
        NaviInfo info = new NaviInfo();
        info.NaviInfoData = new ArrayList<>(List.of(panel));
        info.routeRemain = remain(5000, 600);
        info.curRouteName = "东单北大街";
        info.curLinkSpeed = 50;

        // Route remains map to the path values, while curRouteName and curLinkSpeed map to the
        // current road and speed.
        MogoNaviInfo mogo = ObjectUtils.fromAMap(null, info);
        assertEquals(300, mogo.getCurStepRetainDistance());
        assertEquals(40, mogo.getCurStepRetainTime());
        assertEquals("长安街", mogo.getNextRoadName());
        assertEquals(5000, mogo.getPathRetainDistance());
        assertEquals(600, mogo.getPathRetainTime());
        assertEquals("东单北大街", mogo.getCurrentRoadName());
        assertEquals(50, mogo.getCurrentSpeed());

        // This update has no panel list, only new route remains.
        NaviInfo later = new NaviInfo();
        later.routeRemain = remain(4000, 480);
        // The three-argument form updates the given object and returns it; the step values and
        // next road stay, while the path distance becomes 4000.
        assertSame(mogo, ObjectUtils.fromAMap(null, mogo, later));
        assertEquals(300, mogo.getCurStepRetainDistance());
        assertEquals("长安街", mogo.getNextRoadName());
        assertEquals(4000, mogo.getPathRetainDistance());
    }
}
