// Stand-in for the engine SDK: the route layer of a map. Nothing is drawn; it keeps what it is given.
package com.autonavi.gbl.layer;

import com.autonavi.gbl.common.path.model.RoutePoints;
import com.autonavi.gbl.common.path.result.VariantPathWrap;
import com.autonavi.gbl.layer.model.DynamicLevelCalculator;
import com.autonavi.gbl.layer.model.DynamicLevelParam;
import com.autonavi.gbl.layer.model.RouteDrawStyle;

import java.util.ArrayList;

public class BizGuideRouteControl {
    private RouteDrawStyle drawStyle;
    private ArrayList<VariantPathWrap> pathInfos = new ArrayList<>();
    private int mainIndex;
    private RoutePoints pathPoints;
    private boolean passGreyMode;
    private DynamicLevelParam dynamicLevelParam;
    private DynamicLevelCalculator dynamicLevelCalculator;
    private boolean dynamicLevelOpen;

    public void setPathDrawStyle(RouteDrawStyle drawStyle) {
        this.drawStyle = drawStyle;
    }

    public void setPathInfos(ArrayList<VariantPathWrap> pathInfos, int mainIndex) {
        this.pathInfos = pathInfos;
        this.mainIndex = mainIndex;
    }

    public ArrayList<VariantPathWrap> getPathInfos() {
        return pathInfos;
    }

    public void setPathPoints(RoutePoints pathPoints) {
        this.pathPoints = pathPoints;
    }

    public void updatePaths() {
    }

    public void clearPaths() {
        pathInfos = new ArrayList<>();
        pathPoints = null;
    }

    public void setPassGreyMode(boolean passGreyMode) {
        this.passGreyMode = passGreyMode;
    }

    public void initDynamicLevel(DynamicLevelParam param) {
        dynamicLevelParam = param;
    }

    public void setDynamicLevelCustomCalculator(DynamicLevelCalculator calculator) {
        dynamicLevelCalculator = calculator;
    }

    public void openDynamicLevel(boolean open) {
        dynamicLevelOpen = open;
    }
}
