// Stand-in for the engine SDK: the map style.
package com.autonavi.gbl.map.operator;

import com.autonavi.gbl.map.model.MapStyleParam;

public class OperatorStyle {
    private MapStyleParam mapStyle = new MapStyleParam();

    public MapStyleParam getMapStyle() {
        return mapStyle;
    }

    public void setMapStyle(MapStyleParam mapStyle, boolean refresh) {
        this.mapStyle = mapStyle;
    }
}
