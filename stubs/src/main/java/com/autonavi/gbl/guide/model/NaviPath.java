// Stand-in for the engine SDK: the paths handed to guidance.
package com.autonavi.gbl.guide.model;

import com.autonavi.gbl.common.path.drive.model.POIForRequest;
import com.autonavi.gbl.common.path.result.VariantPathWrap;

import java.util.ArrayList;

public class NaviPath {
    private ArrayList<VariantPathWrap> vecPaths = new ArrayList<>();
    private POIForRequest point;
    private int type;
    private int strategy;

    public void setVecPaths(ArrayList<VariantPathWrap> vecPaths) {
        this.vecPaths = vecPaths;
    }

    public ArrayList<VariantPathWrap> getVecPaths() {
        return vecPaths;
    }

    public void setPoint(POIForRequest point) {
        this.point = point;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }
}
