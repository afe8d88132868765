// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

import java.util.ArrayList;

public class SearchDetailInfoResult {
    public ArrayList<DetailPoi> pois = new ArrayList<>();
}
