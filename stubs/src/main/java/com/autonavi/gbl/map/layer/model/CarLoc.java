// Stand-in for the engine SDK.
package com.autonavi.gbl.map.layer.model;

import java.util.ArrayList;

public class CarLoc {
    public ArrayList<PathMatchInfo> vecPathMatchInfo = new ArrayList<>();
}
