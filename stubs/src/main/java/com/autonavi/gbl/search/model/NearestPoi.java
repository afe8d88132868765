// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

import com.autonavi.gbl.common.model.Coord2DDouble;

public class NearestPoi {
    public int nAdCode;
    public int nCityAdCode;
    public String name;
    public int distance;
    public String poiid;
    public Coord2DDouble point;
}
