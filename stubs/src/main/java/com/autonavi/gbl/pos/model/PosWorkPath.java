// Stand-in for the engine SDK.
package com.autonavi.gbl.pos.model;

public class PosWorkPath {
    public String contextPath;
    public String locPath;
}
