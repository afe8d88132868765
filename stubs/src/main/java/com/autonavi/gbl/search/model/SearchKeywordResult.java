// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

import java.util.ArrayList;

public class SearchKeywordResult {
    public ArrayList<SearchPoi> poiList = new ArrayList<>();
}
