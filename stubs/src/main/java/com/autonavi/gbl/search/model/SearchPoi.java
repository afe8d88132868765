// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

import java.util.ArrayList;

public class SearchPoi {
    public SearchPoiBase poi;
    public ArrayList<SearchPoiBase> childPois = new ArrayList<>();
}
