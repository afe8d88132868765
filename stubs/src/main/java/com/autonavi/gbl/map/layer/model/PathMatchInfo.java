// Stand-in for the engine SDK.
package com.autonavi.gbl.map.layer.model;

public class PathMatchInfo {
    public double longitude;
    public double latitude;
    public float carDir;
}
