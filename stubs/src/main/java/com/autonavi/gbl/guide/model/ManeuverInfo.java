// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.model;

public class ManeuverInfo {
}
