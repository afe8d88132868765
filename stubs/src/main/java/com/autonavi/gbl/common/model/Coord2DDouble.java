// Stand-in for the engine SDK.
package com.autonavi.gbl.common.model;

public class Coord2DDouble {
    public double lon;
    public double lat;

    public Coord2DDouble() {
    }

    public Coord2DDouble(double lon, double lat) {
        this.lon = lon;
        this.lat = lat;
    }
}
