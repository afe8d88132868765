/*
 * Holds one crossroad entry as a mutable bean: each setter stores its argument and the matching
 * getter returns it unchanged, with no checks on any value.
 */
package com.pridator.map.search.geo;

/** A crossroad near a reverse-geocoded point. */
public class MogoCrossroad {
    private String direction;
    /**
     * A primitive int, so distance reads 0 until set, and a real zero cannot be told apart from an
     * unset value.
     */
    private int distance;
    private String firstRoadId;
    private String firstRoadName;

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getFirstRoadId() {
        return firstRoadId;
    }

    public void setFirstRoadId(String firstRoadId) {
        this.firstRoadId = firstRoadId;
    }

    public String getFirstRoadName() {
        return firstRoadName;
    }

    public void setFirstRoadName(String firstRoadName) {
        this.firstRoadName = firstRoadName;
    }
}
