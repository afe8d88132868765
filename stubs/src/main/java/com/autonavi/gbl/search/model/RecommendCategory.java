// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

import java.util.ArrayList;

public class RecommendCategory {
    public ArrayList<RecommendPoi> pois = new ArrayList<>();
}
