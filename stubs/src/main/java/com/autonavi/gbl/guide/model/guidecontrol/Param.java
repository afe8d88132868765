// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.model.guidecontrol;

public class Param {
    public int type;
    public NaviParam navi = new NaviParam();
}
