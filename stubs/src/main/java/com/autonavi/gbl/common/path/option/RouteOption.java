// Stand-in for the engine SDK: the options of a route request.
package com.autonavi.gbl.common.path.option;

import com.autonavi.gbl.common.path.drive.model.POIForRequest;

public class RouteOption {
    private POIForRequest poiForRequest;
    private int routeStrategy;
    private int routeType;
    private int constrainCode;
    private float vehicleCharge;
    private UserAvoidInfo userAvoidInfo;

    public static RouteOption create() {
        return new RouteOption();
    }

    public void delete() {
        poiForRequest = null;
    }

    public void setPOIForRequest(POIForRequest poiForRequest) {
        this.poiForRequest = poiForRequest;
    }

    public POIForRequest getPOIForRequest() {
        return poiForRequest;
    }

    public void setRouteStrategy(int routeStrategy) {
        this.routeStrategy = routeStrategy;
    }

    public int getRouteStrategy() {
        return routeStrategy;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public int getRouteType() {
        return routeType;
    }

    public void setConstrainCode(int constrainCode) {
        this.constrainCode = constrainCode;
    }

    public int getConstrainCode() {
        return constrainCode;
    }

    public void setVehicleCharge(float vehicleCharge) {
        this.vehicleCharge = vehicleCharge;
    }

    public void setUserAvoidInfo(UserAvoidInfo userAvoidInfo) {
        this.userAvoidInfo = userAvoidInfo;
    }
}
