/*
 * Holds one forward-geocoded address as a mutable bean: each setter stores its argument as given
 * and the matching getter returns it, with no validation. Text fields stay null until set.
 */
package com.pridator.map.search.geo;

import com.pridator.map.MogoLatLng;

/** A geocoded address. */
public class MogoGeocodeAddress {
    /**
     * The adcode is an int here, so it reads 0 until set, while the other beans in this package
     * keep their codes as Strings.
     */
    private int adcode;
    private String city;
    private String district;
    private String formatAddress;
    /**
     * The coordinate object is stored by reference, so later changes made to it through another
     * holder show here too.
     */
    private MogoLatLng latlng;
    private String level;
    private String province;

    public int getAdcode() {
        return adcode;
    }

    public void setAdcode(int adcode) {
        this.adcode = adcode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public MogoLatLng getLatlng() {
        return latlng;
    }

    public void setLatlng(MogoLatLng latlng) {
        this.latlng = latlng;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
