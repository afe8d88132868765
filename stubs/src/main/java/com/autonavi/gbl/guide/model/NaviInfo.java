// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.model;

import java.util.ArrayList;

public class NaviInfo {
    public ArrayList<NaviInfoPanel> NaviInfoData;
    public TimeAndDist routeRemain;
    public String curRouteName;
    public int curLinkSpeed;
}
