// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.model.guidecontrol;

public class NaviParam {
    public int constrainCondition;
    public int requestRouteType;
}
