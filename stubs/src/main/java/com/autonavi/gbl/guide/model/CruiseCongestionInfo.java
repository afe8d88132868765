// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.model;

public class CruiseCongestionInfo {
    public String roadName;
    public int etaTime;
    public int length;
}
