// Stand-in for the engine SDK: path helpers.
package com.autonavi.gbl.common.path.drive;

import com.autonavi.gbl.common.model.Coord3DDouble;

import java.util.ArrayList;

public class DrivePathUtils {

    /** The stand-in knows no traffic lights. */
    public static ArrayList<Coord3DDouble> getAll3DTrafficLights(DrivePathAccessor accessor) {
        return new ArrayList<>();
    }
}
