// Stand-in for the engine SDK: map layer helpers.
package com.autonavi.gbl.layer.model;

import com.autonavi.gbl.common.model.Coord2DDouble;

public class BizLayerUtilControl {
    private static final double EARTH_RADIUS = 6371008.8;

    /** Great-circle (haversine) distance in metres. */
    public static double calcDistanceBetweenPoints(Coord2DDouble from, Coord2DDouble to) {
        double dLat = Math.toRadians(to.lat - from.lat);
        double dLon = Math.toRadians(to.lon - from.lon);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(from.lat)) * Math.cos(Math.toRadians(to.lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
    }
}
