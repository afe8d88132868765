/*
 * Holds one child point of interest listed under a MogoPoiItem, as a mutable bean. Each setter
 * stores its argument as given and the matching getter returns it.
 */
package com.pridator.map.search.geo;

import com.pridator.map.MogoLatLng;

/** A child point of interest. */
public class MogoSubPoiItem {
    private String poiId;
    /**
     * The point is held by reference and stays null until set, so code reading it must allow for a
     * missing position.
     */
    private MogoLatLng point;
    private String snippet;
    private String subName;
    private String subTypeDes;
    private String title;

    public String getPoiId() {
        return poiId;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public MogoLatLng getPoint() {
        return point;
    }

    public void setPoint(MogoLatLng point) {
        this.point = point;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getSubTypeDes() {
        return subTypeDes;
    }

    public void setSubTypeDes(String subTypeDes) {
        this.subTypeDes = subTypeDes;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
