/*
 * Holds the result of reverse-geocoding one point as a mutable bean. It combines address text
 * fields with three lists of nearby features: crossroads, POIs and roads, each made of the bean
 * types in this package. Every setter stores its argument as given and every getter returns it.
 */
package com.pridator.map.search.geo;

import java.util.List;

/** A reverse-geocoded address. */
public class MogoRegeocodeAddress {
    private String adCode;
    private String city;
    private String cityCode;
    private String country;
    /**
     * Nearby crossroads. The list is held by reference and is null, not empty, until set.
     */
    private List<MogoCrossroad> crossroads;
    private String district;
    private String formatAddress;
    /**
     * Nearby POIs, each a full MogoPoiItem that may carry its own sub-POI list. The list is held
     * by reference.
     */
    private List<MogoPoiItem> pois;
    private String province;
    /**
     * Nearby roads. Like the other lists, it is shared by reference and stays null until set.
     */
    private List<MogoRegeocodeRoad> roads;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public List<MogoCrossroad> getCrossroads() {
        return crossroads;
    }

    public void setCrossroads(List<MogoCrossroad> crossroads) {
        this.crossroads = crossroads;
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

    public List<MogoPoiItem> getPois() {
        return pois;
    }

    public void setPois(List<MogoPoiItem> pois) {
        this.pois = pois;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public List<MogoRegeocodeRoad> getRoads() {
        return roads;
    }

    public void setRoads(List<MogoRegeocodeRoad> roads) {
        this.roads = roads;
    }
}
