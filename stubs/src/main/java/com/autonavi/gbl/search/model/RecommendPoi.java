// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

import com.autonavi.gbl.common.model.Coord2DDouble;
import java.util.ArrayList;

public class RecommendPoi {
    public int adcode;
    public String latitude;
    public String longitude;
    public String distance;
    public String cityname;
    public String districtname;
    public String address;
    public String provincename;
    public String name;
    public String citycode;
    public String id;
    public String provincecode;
    public String tel;
    public String typecode;
    public String rating;
    public ArrayList<Coord2DDouble> entrances;
    public ArrayList<Coord2DDouble> exits;
}
