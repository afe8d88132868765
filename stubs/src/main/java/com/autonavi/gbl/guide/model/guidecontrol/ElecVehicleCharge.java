// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.model.guidecontrol;

public class ElecVehicleCharge {
    public float vehicleCharge;
}
