// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

import java.util.ArrayList;

public class SearchAroundRecommendResult {
    public ArrayList<RecommendCategory> categories = new ArrayList<>();
}
