// Stand-in for the engine SDK: reads a driving path.
package com.autonavi.gbl.common.path.drive;

import com.autonavi.gbl.common.path.result.VariantPathWrap;

public class DrivePathAccessor {
    private final VariantPathWrap path;

    private DrivePathAccessor(VariantPathWrap path) {
        this.path = path;
    }

    public static DrivePathAccessor create(VariantPathWrap path) {
        return path == null ? null : new DrivePathAccessor(path);
    }

    public long getLength() {
        return path.length;
    }

    public long getPathID() {
        return path.pathId;
    }

    public long getStaticTravelTime() {
        return path.travelTime;
    }

    /** The stand-in knows no traffic lights. */
    public long getTrafficLightCount() {
        return 0;
    }
}
