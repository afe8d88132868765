// Stand-in for the engine SDK.
package com.autonavi.gbl.pos.model;

public class LocSignData {
    public int dataType;
    public LocGnss gnss;
}
