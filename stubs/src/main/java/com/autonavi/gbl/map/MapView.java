// Stand-in for the engine SDK: a map view. Nothing is drawn; it keeps its centre, style and fly line.
package com.autonavi.gbl.map;

import com.autonavi.gbl.common.model.Coord3DDouble;
import com.autonavi.gbl.map.observer.IGMapEventObserver;
import com.autonavi.gbl.map.operator.OperatorFlyline;
import com.autonavi.gbl.map.operator.OperatorStyle;

import java.util.ArrayList;
import java.util.List;

public class MapView {
    private final List<IGMapEventObserver> mapEventObservers = new ArrayList<>();
    private final OperatorFlyline operatorFlyline = new OperatorFlyline(mapEventObservers);
    private final OperatorStyle operatorStyle = new OperatorStyle();
    private Coord3DDouble mapCenter = new Coord3DDouble(0, 0, 0);

    public OperatorFlyline getOperatorFlyline() {
        return operatorFlyline;
    }

    public OperatorStyle getOperatorStyle() {
        return operatorStyle;
    }

    public void addMapEventObserver(IGMapEventObserver observer) {
        mapEventObservers.add(observer);
    }

    public void setMapCenter(Coord3DDouble mapCenter) {
        this.mapCenter = mapCenter;
    }

    public Coord3DDouble getMapCenter() {
        return mapCenter;
    }
}
