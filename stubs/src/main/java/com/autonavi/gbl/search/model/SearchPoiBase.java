// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

import com.autonavi.gbl.common.model.Coord2DDouble;

/** A POI that the search service knows. */
public class SearchPoiBase {
    public int adcode;
    public String address;
    public String cityname;
    public String name;
    public String poiid;
    public String typecode;
    public Coord2DDouble poi_loc;
    public String tel;
}
