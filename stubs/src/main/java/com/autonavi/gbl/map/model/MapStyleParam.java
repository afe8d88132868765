// Stand-in for the engine SDK.
package com.autonavi.gbl.map.model;

public class MapStyleParam {
    public int state;
}
