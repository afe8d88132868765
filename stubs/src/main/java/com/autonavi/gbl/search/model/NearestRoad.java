// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

import com.autonavi.gbl.common.model.Coord2DDouble;

public class NearestRoad {
    public String direction;
    public int distance;
    public String roadid;
    public String name;
    public Coord2DDouble coord;
}
