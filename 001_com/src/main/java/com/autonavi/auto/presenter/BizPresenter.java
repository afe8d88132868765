/*
 * Owns one route control and one car control, both created with the singleton and never replaced,
 * so every caller works on the same layers. The methods only forward calls: setCarPosition goes to
 * the car control, and setPathPoints and clearAllPath go to the route control.
 */
package com.autonavi.auto.presenter;

import com.autonavi.gbl.common.path.model.RoutePoints;
import com.autonavi.gbl.layer.BizCarControl;
import com.autonavi.gbl.layer.BizGuideRouteControl;
import com.autonavi.gbl.map.layer.model.CarLoc;

/**
 * Holds the route and car layers of MapManager's map.
 */
public class BizPresenter {
    private static final BizPresenter INSTANCE = new BizPresenter();
    private final BizGuideRouteControl mBizGuideRouteControl = new BizGuideRouteControl();
    private final BizCarControl mBizCarControl = new BizCarControl();

    public static BizPresenter getInstance() {
        return INSTANCE;
    }

    public BizGuideRouteControl getBizGuideRouteControl() {
        return mBizGuideRouteControl;
    }

    public BizCarControl getBizCarControl() {
        return mBizCarControl;
    }

    public void setCarPosition(CarLoc carLoc) {
        mBizCarControl.setCarPosition(carLoc);
    }

    public void clearAllPath() {
        mBizGuideRouteControl.clearPaths();
    }

    public void setPathPoints(RoutePoints pathPoints) {
        mBizGuideRouteControl.setPathPoints(pathPoints);
    }
}
