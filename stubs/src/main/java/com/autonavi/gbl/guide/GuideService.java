// Stand-in for the engine SDK: the guide service. Guiding on a path reports one NaviInfo with the
// path's length and time left.
package com.autonavi.gbl.guide;

import com.autonavi.gbl.common.model.ElecInfoConfig;
import com.autonavi.gbl.common.path.drive.DrivePathAccessor;
import com.autonavi.gbl.guide.model.AsyncInfo;
import com.autonavi.gbl.guide.model.NaviInfo;
import com.autonavi.gbl.guide.model.NaviInfoPanel;
import com.autonavi.gbl.guide.model.NaviPath;
import com.autonavi.gbl.guide.model.ObtainInfo;
import com.autonavi.gbl.guide.model.TimeAndDist;
import com.autonavi.gbl.guide.model.guidecontrol.Param;
import com.autonavi.gbl.guide.observer.ICruiseObserver;
import com.autonavi.gbl.guide.observer.INaviObserver;
import com.autonavi.gbl.guide.observer.ISoundPlayObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GuideService {
    private final Map<Integer, String> controls = new HashMap<>();
    private final List<ICruiseObserver> cruiseObservers = new ArrayList<>();
    private final List<INaviObserver> naviObservers = new ArrayList<>();
    private final List<ISoundPlayObserver> soundPlayObservers = new ArrayList<>();
    private Param param;
    private ElecInfoConfig elecInfoConfig;
    private NaviPath naviPath;
    private int mainIndex;
    private boolean guiding;
    private boolean paused;
    private long lastRequestId;

    public int init() {
        return 0;
    }

    public boolean control(int key, String value) {
        controls.put(key, value);
        return true;
    }

    public void addCruiseObserver(ICruiseObserver observer) {
        cruiseObservers.add(observer);
    }

    public void removeCruiseObserver(ICruiseObserver observer) {
        cruiseObservers.remove(observer);
    }

    public void addNaviObserver(INaviObserver observer) {
        naviObservers.add(observer);
    }

    public void removeNaviObserver(INaviObserver observer) {
        naviObservers.remove(observer);
    }

    public void addSoundPlayObserver(ISoundPlayObserver observer) {
        soundPlayObservers.add(observer);
    }

    public void removeSoundPlayObserver(ISoundPlayObserver observer) {
        soundPlayObservers.remove(observer);
    }

    public boolean setParam(Param param) {
        this.param = param;
        return true;
    }

    public void setElecInfoConfig(ElecInfoConfig elecInfoConfig) {
        this.elecInfoConfig = elecInfoConfig;
    }

    public ElecInfoConfig getElecInfoConfig() {
        return elecInfoConfig;
    }

    public void setNaviPath(NaviPath naviPath, int mainIndex) {
        this.naviPath = naviPath;
        this.mainIndex = mainIndex;
    }

    public NaviPath getNaviPath() {
        return naviPath;
    }

    /** Makes the kept path with this id the main one; an unknown id changes nothing. */
    public void selectMainPathID(long pathId) {
        for (int i = 0; naviPath != null && i < naviPath.getVecPaths().size(); i++) {
            if (naviPath.getVecPaths().get(i).pathId == pathId) {
                mainIndex = i;
            }
        }
    }

    public void ignoreTmcSugguestNaviPath() {
    }

    /** 0 and 1 guide on the kept path, 2 (cruise) needs none; other types fail. */
    public boolean startNavi(int type) {
        boolean onPath = type == 0 || type == 1;
        if (!onPath && type != 2 || onPath && (naviPath == null || naviPath.getVecPaths().isEmpty())) {
            return false;
        }
        guiding = true;
        paused = false;
        if (onPath) {
            DrivePathAccessor path = DrivePathAccessor.create(naviPath.getVecPaths().get(mainIndex));
            TimeAndDist remain = new TimeAndDist();
            remain.dist = (int) path.getLength();
            remain.time = (int) path.getStaticTravelTime();
            NaviInfoPanel panel = new NaviInfoPanel();
            panel.segmentRemain = remain;
            NaviInfo info = new NaviInfo();
            info.NaviInfoData = new ArrayList<>(List.of(panel));
            info.routeRemain = remain;
            for (INaviObserver observer : naviObservers) {
                observer.onUpdateNaviInfo(new ArrayList<>(List.of(info)));
            }
        }
        return true;
    }

    public boolean stopNavi() {
        if (!guiding) {
            return false;
        }
        guiding = false;
        for (INaviObserver observer : naviObservers) {
            observer.onNaviStop(0);
        }
        return true;
    }

    public boolean pauseNavi() {
        paused = guiding;
        return guiding;
    }

    public boolean resumeNavi() {
        boolean resumed = guiding && paused;
        paused = false;
        return resumed;
    }

    public boolean playNaviManual() {
        return guiding;
    }

    public boolean playTRManual(int eventType) {
        return guiding;
    }

    public boolean playTRManual(int eventType, int eventDistance) {
        return guiding;
    }

    /** Answers at once with the request's type under a new request id. */
    public long obtainAsyncInfo(AsyncInfo asyncInfo) {
        ObtainInfo info = new ObtainInfo();
        info.requestId = ++lastRequestId;
        info.type = asyncInfo.type;
        for (INaviObserver observer : naviObservers) {
            observer.onObtainAsyncInfo(info);
        }
        return info.requestId;
    }

    public void notifyRerouteFail(int rerouteType) {
    }
}
