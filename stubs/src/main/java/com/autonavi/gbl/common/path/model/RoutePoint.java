// Stand-in for the engine SDK.
package com.autonavi.gbl.common.path.model;

import com.autonavi.gbl.common.model.Coord3DDouble;

public class RoutePoint {
    public Coord3DDouble mPos;

    public RoutePoint(boolean isDraw, Coord3DDouble pos) {
        this.mPos = pos;
    }
}
