/*
 * Mutable holder for one snapshot of guidance values: remaining distance and time for the current
 * step and for the whole path, the current and next road names, and the current speed. Setters
 * store values as given, with no checks or unit changes. Unset ints read 0 and unset names read
 * null.
 */
package com.pridator.map.navi;

/** Live navigation guidance info. */
public class MogoNaviInfo {
    /**
     * Step and path figures are separate fields. This class neither derives one from the other nor
     * keeps them consistent, and the getters return whatever was last set, negatives included.
     */
    private int curStepRetainDistance;
    private int curStepRetainTime;
    private String nextRoadName;
    private int pathRetainDistance;
    private int pathRetainTime;
    private String currentRoadName;
    private int currentSpeed;

    public int getCurStepRetainDistance() {
        return curStepRetainDistance;
    }

    public void setCurStepRetainDistance(int curStepRetainDistance) {
        this.curStepRetainDistance = curStepRetainDistance;
    }

    public int getCurStepRetainTime() {
        return curStepRetainTime;
    }

    public void setCurStepRetainTime(int curStepRetainTime) {
        this.curStepRetainTime = curStepRetainTime;
    }

    public String getNextRoadName() {
        return nextRoadName;
    }

    public void setNextRoadName(String nextRoadName) {
        this.nextRoadName = nextRoadName;
    }

    public int getPathRetainDistance() {
        return pathRetainDistance;
    }

    public void setPathRetainDistance(int pathRetainDistance) {
        this.pathRetainDistance = pathRetainDistance;
    }

    public int getPathRetainTime() {
        return pathRetainTime;
    }

    public void setPathRetainTime(int pathRetainTime) {
        this.pathRetainTime = pathRetainTime;
    }

    public String getCurrentRoadName() {
        return currentRoadName;
    }

    public void setCurrentRoadName(String currentRoadName) {
        this.currentRoadName = currentRoadName;
    }

    public int getCurrentSpeed() {
        return currentSpeed;
    }

    public void setCurrentSpeed(int currentSpeed) {
        this.currentSpeed = currentSpeed;
    }
}
