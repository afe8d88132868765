// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

public class SearchPoi {
    public SearchPoiBase poi;
}
