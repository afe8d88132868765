// Stand-in for the engine SDK.
package com.autonavi.gbl.search.model;

public class NearestCross {
    public String direction;
    public int distance;
    public String crossid;
    public String name;
}
