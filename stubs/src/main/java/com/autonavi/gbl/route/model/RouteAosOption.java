// Stand-in for the engine SDK: the options of an AOS (online) route request, kept as named values.
package com.autonavi.gbl.route.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class RouteAosOption {
    private final Map<String, String> params = new LinkedHashMap<>();

    public static RouteAosOption create() {
        return new RouteAosOption();
    }

    public void delete() {
        params.clear();
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setRequestTimeOut(long timeOut) {
        params.put("timeout", String.valueOf(timeOut));
    }

    public void addExtraParam(int key, String value) {
        params.put("extra" + key, value);
    }

    public void setSdkVer(String sdkVer) {
        params.put("sdk_ver", sdkVer);
    }

    public void setRouteVer(String routeVer) {
        params.put("route_ver", routeVer);
    }

    public void setFlag(int flag) {
        params.put("flag", String.valueOf(flag));
    }

    public void setFromX(String fromX) {
        params.put("fromX", fromX);
    }

    public void setFromY(String fromY) {
        params.put("fromY", fromY);
    }

    public void setToX(String toX) {
        params.put("toX", toX);
    }

    public void setToY(String toY) {
        params.put("toY", toY);
    }

    /** "lon,lat|lon,lat" */
    public void setViaPoints(String viaPoints) {
        params.put("viapoints", viaPoints);
    }

    public void setCarType(int carType) {
        params.put("car_type", String.valueOf(carType));
    }

    public void setCarPlate(String carPlate) {
        params.put("car_plate", carPlate);
    }

    public void setPolicy2(String policy2) {
        params.put("policy2", policy2);
    }

    public void setContentOption(int contentOption) {
        params.put("contentoption", String.valueOf(contentOption));
    }

    public void setVehicleCharge(float vehicleCharge) {
        params.put("vehicle_charge", String.valueOf(vehicleCharge));
    }

    /** Whether the start is snapped to the nearest road. */
    public void setGrabRoadOptimize(boolean grabRoadOptimize) {
        params.put("grab_road", grabRoadOptimize ? "1" : "0");
    }
}
