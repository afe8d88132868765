/*
 * Holds one autocomplete suggestion as a mutable bean. Its setters store each value as given, and
 * its getters return it unchanged. The poiID field keeps its own capitalisation, so its accessors
 * are getPoiID and setPoiID.
 */
package com.pridator.map.search.inputtips;

import com.pridator.map.MogoLatLng;

/** An input-tips suggestion. */
public class MogoTip {
    private String adCode;
    private String address;
    private String district;
    private String name;
    private String poiID;
    /**
     * The coordinate is held by reference and is null unless set, so a suggestion may come without
     * a position.
     */
    private MogoLatLng point;
    private String typeCode;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPoiID() {
        return poiID;
    }

    public void setPoiID(String poiID) {
        this.poiID = poiID;
    }

    public MogoLatLng getPoint() {
        return point;
    }

    public void setPoint(MogoLatLng point) {
        this.point = point;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }
}
