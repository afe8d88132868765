// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

import java.util.ArrayList;

public class SearchNearestResult {
    public int adcode;
    public int cityadcode;
    public String city;
    public String province;
    public String district;
    public String desc;
    public ArrayList<NearestCross> crossList = new ArrayList<>();
    public ArrayList<NearestPoi> poi_list = new ArrayList<>();
    public ArrayList<NearestRoad> roadList = new ArrayList<>();
}
