/*
 * Mutable summary of one calculated route. Distance and time are held as strings, so no arithmetic
 * is done on them here. pathId and trafficLights read 0 until set, and the strings read null.
 * Setters store values without checks.
 */
package com.pridator.map.navi;

/** A calculated route summary. */
public class MogoCalculatePath {
    private String distance;
    private long pathId;
    private String strategyName;
    private String time;
    private int trafficLights;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public long getPathId() {
        return pathId;
    }

    public void setPathId(long pathId) {
        this.pathId = pathId;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getTrafficLights() {
        return trafficLights;
    }

    public void setTrafficLights(int trafficLights) {
        this.trafficLights = trafficLights;
    }
}
