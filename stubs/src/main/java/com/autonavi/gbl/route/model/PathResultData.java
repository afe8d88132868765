// Stand-in for the engine SDK.
package com.autonavi.gbl.route.model;

public class PathResultData {
    public long requestId;
    public int strategy;
}
