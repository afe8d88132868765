// Stand-in for the engine SDK.
package com.autonavi.gbl.common.path.drive.model;

import com.autonavi.gbl.common.model.Coord2DDouble;

public class POIInfo {
    public Coord2DDouble realPos = new Coord2DDouble();
}
