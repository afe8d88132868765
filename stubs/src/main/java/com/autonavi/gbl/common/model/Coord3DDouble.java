// Stand-in for the engine SDK.
package com.autonavi.gbl.common.model;

public class Coord3DDouble {
    public double lon;
    public double lat;
    public double z;

    public Coord3DDouble(double lon, double lat, double z) {
        this.lon = lon;
        this.lat = lat;
        this.z = z;
    }
}
