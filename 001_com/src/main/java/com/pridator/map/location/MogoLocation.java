/*
 * A Location with a null provider that also keeps the fix it was made from and a satellite count;
 * these read as null and 0 until set.
 */
package com.pridator.map.location;

import android.location.Location;

/** A location fix with its origin fix and satellite count. */
public class MogoLocation extends Location {
    private Location originLoc;
    private int satellite;

    public MogoLocation() {
        // The cast picks the String constructor, since a bare null would also match Location's
        // copy constructor.
        super((String) null);
    }

    public Location getOriginLoc() {
        return originLoc;
    }

    public void setOriginLoc(Location originLoc) {
        this.originLoc = originLoc;
    }

    public int getSatellite() {
        return satellite;
    }

    public void setSatellite(int satellite) {
        this.satellite = satellite;
    }
}
