// Stand-in for the engine SDK: the position service.
package com.autonavi.gbl.pos;

import com.autonavi.gbl.common.model.Coord2DDouble;
import com.autonavi.gbl.common.model.Coord3DDouble;
import com.autonavi.gbl.pos.model.LocInfo;
import com.autonavi.gbl.pos.model.LocLogConf;
import com.autonavi.gbl.pos.model.LocModeType;
import com.autonavi.gbl.pos.model.LocSignData;
import com.autonavi.gbl.pos.model.PosWorkPath;
import com.autonavi.gbl.pos.observer.IPosDrInfoObserver;
import com.autonavi.gbl.pos.observer.IPosLocInfoObserver;
import com.autonavi.gbl.pos.observer.IPosParallelRoadObserver;
import com.autonavi.gbl.pos.observer.IPosSignInfoObserver;
import com.autonavi.gbl.pos.observer.IPosSwitchParallelRoadObserver;

import java.util.ArrayList;
import java.util.List;

public class PosService {
    private final List<IPosLocInfoObserver> locInfoObservers = new ArrayList<>();
    private final List<IPosParallelRoadObserver> parallelRoadObservers = new ArrayList<>();
    private final List<IPosSwitchParallelRoadObserver> switchParallelRoadObservers = new ArrayList<>();
    private final List<IPosDrInfoObserver> drInfoObservers = new ArrayList<>();
    private final List<IPosSignInfoObserver> signInfoObservers = new ArrayList<>();
    private boolean signalRecord;
    private Coord3DDouble contextPos;
    private float azimuth;

    public long init(PosWorkPath workPath, LocModeType modeType, Object extra) {
        return 0;
    }

    public void addLocInfoObserver(IPosLocInfoObserver observer, int type) {
        locInfoObservers.add(observer);
    }

    public void removeLocInfoObserver(IPosLocInfoObserver observer) {
        locInfoObservers.remove(observer);
    }

    public void addParallelRoadObserver(IPosParallelRoadObserver observer) {
        parallelRoadObservers.add(observer);
    }

    public void removeParallelRoadObserver(IPosParallelRoadObserver observer) {
        parallelRoadObservers.remove(observer);
    }

    public void addSwitchParallelRoadObserver(IPosSwitchParallelRoadObserver observer) {
        switchParallelRoadObservers.add(observer);
    }

    public void removeSwitchParallelRoadObserver(IPosSwitchParallelRoadObserver observer) {
        switchParallelRoadObservers.remove(observer);
    }

    public void addPosDrInfoObserver(IPosDrInfoObserver observer) {
        drInfoObservers.add(observer);
    }

    public void removePosDrInfoObserver(IPosDrInfoObserver observer) {
        drInfoObservers.remove(observer);
    }

    public void addSignInfoObserver(IPosSignInfoObserver observer) {
        signInfoObservers.add(observer);
    }

    public void removeSignInfoObserver(IPosSignInfoObserver observer) {
        signInfoObservers.remove(observer);
    }

    public void signalRecordSwitch(boolean on, LocLogConf conf) {
        signalRecord = on;
    }

    public void setContextPos(Coord3DDouble contextPos, float azimuth) {
        this.contextPos = contextPos;
        this.azimuth = azimuth;
    }

    /**
     * Reports the sample to the sign-info observers and the position of its GNSS point to the
     * loc-info observers.
     */
    public void setSignInfo(LocSignData data) {
        for (IPosSignInfoObserver observer : signInfoObservers) {
            observer.onSignInfoUpdate(data);
        }
        if (data.gnss != null && data.gnss.stPtS != null) {
            LocInfo locInfo = new LocInfo();
            locInfo.pos = new Coord2DDouble(data.gnss.stPtS.lon, data.gnss.stPtS.lat);
            for (IPosLocInfoObserver observer : locInfoObservers) {
                observer.onLocInfoUpdate(locInfo);
            }
        }
    }
}
