// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

import com.autonavi.gbl.common.model.Coord2DDouble;

public class DetailPoi {
    public String poiSrc;
    public int adcode;
    public Coord2DDouble point;
    public String address;
    public String name;
    public String citycode;
    public String tel;
}
