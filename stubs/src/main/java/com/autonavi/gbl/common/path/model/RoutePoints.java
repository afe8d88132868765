// Stand-in for the engine SDK.
package com.autonavi.gbl.common.path.model;

import java.util.ArrayList;

public class RoutePoints {
    public ArrayList<RoutePoint> mStartPoints = new ArrayList<>();
    public ArrayList<RoutePoint> mEndPoints = new ArrayList<>();
    public ArrayList<RoutePoint> mViaPoints = new ArrayList<>();
}
