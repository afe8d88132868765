// Stand-in for the engine SDK.
package com.autonavi.gbl.pos.model;

import com.autonavi.gbl.common.model.Coord2DDouble;

/** A position fix that the position service reports. */
public class LocInfo {
    public Coord2DDouble pos;
}
