// Stand-in for the engine SDK: the fly line, a straight line from the car to an end point that the
// user drags.
package com.autonavi.gbl.map.operator;

import com.autonavi.gbl.common.model.Coord2DDouble;
import com.autonavi.gbl.map.observer.IGMapEventObserver;

import java.util.List;

public class OperatorFlyline {
    private final List<IGMapEventObserver> observers;
    private boolean draw;
    private Coord2DDouble endPoint;

    public OperatorFlyline(List<IGMapEventObserver> observers) {
        this.observers = observers;
    }

    public void setDrawFlyLine(boolean draw, boolean refresh) {
        this.draw = draw;
    }

    public void clearFlyLineOnce() {
        endPoint = null;
    }

    public Coord2DDouble getFlyEndPoint() {
        return endPoint;
    }

    /** What a drag of the line's end does: while the line is drawn, its end moves there. */
    public void moveFlyEndPoint(Coord2DDouble point) {
        if (!draw) {
            return;
        }
        observers.forEach(IGMapEventObserver::onFlyLineMoveStart);
        endPoint = point;
        observers.forEach(IGMapEventObserver::onFlyLineMoveEnd);
    }
}
