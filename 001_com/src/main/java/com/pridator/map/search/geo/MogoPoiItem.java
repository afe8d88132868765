/*
 * Holds one point of interest as a mutable bean, grouping administrative codes and names,
 * coordinates, contact text and a list of child POIs. Each setter stores its argument as given and
 * each getter returns it, with no checks or copies. Reverse-geocode addresses hold lists of these
 * items, and POI search results return them directly.
 */
package com.pridator.map.search.geo;

import com.pridator.map.MogoLatLng;
import java.util.List;

/** A point of interest. */
public class MogoPoiItem {
    /**
     * Administrative, city and province codes are kept as Strings, exactly as set, with no parsing
     * or format check.
     */
    private String adCode;
    private String adName;
    private String cityCode;
    private String cityName;
    /**
     * A primitive int, so it reads 0 until set, and callers cannot tell an unset distance from a
     * real zero.
     */
    private int distance;
    /**
     * The entry and exit coordinates are separate from the main point and stay null unless set.
     * All three are held by reference, not copied.
     */
    private MogoLatLng enter;
    private MogoLatLng exit;
    private String poiId;
    private MogoLatLng point;
    private String provinceCode;
    private String provinceName;
    private String snippet;
    private String tel;
    private String typeCode;
    private String title;
    /**
     * The child list is stored and returned by reference, so anyone holding the list can add or
     * remove sub-POIs and the change shows here. It is null until set.
     */
    private List<MogoSubPoiItem> subPois;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public MogoLatLng getEnter() {
        return enter;
    }

    public void setEnter(MogoLatLng enter) {
        this.enter = enter;
    }

    public MogoLatLng getExit() {
        return exit;
    }

    public void setExit(MogoLatLng exit) {
        this.exit = exit;
    }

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

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<MogoSubPoiItem> getSubPois() {
        return subPois;
    }

    public void setSubPois(List<MogoSubPoiItem> subPois) {
        this.subPois = subPois;
    }
}
