// Stand-in for the engine SDK: the car layer of a map. Nothing is drawn; it keeps the car position.
package com.autonavi.gbl.layer;

import com.autonavi.gbl.map.layer.model.CarLoc;

public class BizCarControl {
    private CarLoc carPosition = new CarLoc();

    public void setCarPosition(CarLoc carPosition) {
        this.carPosition = carPosition;
    }

    public CarLoc getCarPosition() {
        return carPosition;
    }
}
