/*
 * Holds one road near a reverse-geocoded point as a mutable bean. Each setter stores its argument
 * as given, with no checks.
 */
package com.pridator.map.search.geo;

import com.pridator.map.MogoLatLng;

/** A road near a reverse-geocoded point. */
public class MogoRegeocodeRoad {
    private String direction;
    /**
     * A primitive int, so it reads 0 until set, with no way to tell that apart from a real zero
     * distance.
     */
    private int distance;
    private String id;
    private String name;
    private MogoLatLng point;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public MogoLatLng getPoint() {
        return point;
    }

    public void setPoint(MogoLatLng point) {
        this.point = point;
    }
}
