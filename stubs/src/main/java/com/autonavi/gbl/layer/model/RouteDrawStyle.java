// Stand-in for the engine SDK.
package com.autonavi.gbl.layer.model;

public class RouteDrawStyle {
    public boolean mIsNavi;
    public int mRouteMapMode;
    public int mRouteScene;
}
