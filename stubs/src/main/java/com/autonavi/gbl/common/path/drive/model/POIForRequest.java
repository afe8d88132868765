// Stand-in for the engine SDK: the points of a route request.
package com.autonavi.gbl.common.path.drive.model;

import java.util.ArrayList;
import java.util.List;

public class POIForRequest {
    /** Index 0 the start, 1 the vias in order, 2 the end. */
    private final List<List<POIInfo>> points = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    private boolean grabRoadOptimize;

    public static POIForRequest create() {
        return new POIForRequest();
    }

    public void addPoint(int kind, POIInfo poiInfo) {
        points.get(kind).add(poiInfo);
    }

    public List<POIInfo> getPoints(int kind) {
        return points.get(kind);
    }

    /** Whether the start is snapped to the nearest road. */
    public void setGrabRoadOptimize(boolean grabRoadOptimize) {
        this.grabRoadOptimize = grabRoadOptimize;
    }

    public void delete() {
        points.forEach(List::clear);
    }
}
