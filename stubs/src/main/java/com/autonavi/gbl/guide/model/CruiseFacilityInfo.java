// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.model;

import com.autonavi.gbl.common.model.Coord2DDouble;

public class CruiseFacilityInfo {
    public int type;
    public int distance;
    public int limitSpeed;
    public Coord2DDouble pos;
}
