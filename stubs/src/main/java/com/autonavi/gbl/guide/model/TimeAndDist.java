// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.model;

/** A remaining distance (m) and time (s). */
public class TimeAndDist {
    public int dist;
    public int time;
}
