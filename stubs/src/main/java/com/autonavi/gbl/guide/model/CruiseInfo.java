// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.model;

public class CruiseInfo {
    public String roadName;
    public int roadClass;
}
