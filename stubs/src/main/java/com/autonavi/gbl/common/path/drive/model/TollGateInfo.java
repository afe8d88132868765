// Stand-in for the engine SDK.
package com.autonavi.gbl.common.path.drive.model;

public class TollGateInfo {
}
