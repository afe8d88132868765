// Stand-in for the engine SDK.
package com.autonavi.gbl.pos.model;

public class LocModeType {
    public int funcs;
}
