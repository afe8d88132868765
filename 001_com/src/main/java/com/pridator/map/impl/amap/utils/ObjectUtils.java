/*
 * Converts AutoNavi GBL search, guidance and positioning models, plus Android Location fixes, into
 * the app's Mogo model objects, and turns locations back into LocSignData records. Every method is
 * static and no state is shared. The list and result converters build their entries by calling the
 * single-item overloads, and fromAMap(SearchNearestResult) delegates to fromDetailAMap. Each
 * converter returns null when its main input argument is null.
 */
package com.pridator.map.impl.amap.utils;

import android.content.Context;
import android.location.Location;
import android.os.SystemClock;
import android.text.format.Time;

import com.autonavi.gbl.common.model.Coord2DDouble;
import com.autonavi.gbl.guide.model.NaviInfo;
import com.autonavi.gbl.guide.model.NaviInfoPanel;
import com.autonavi.gbl.pos.model.LocGnss;
import com.autonavi.gbl.pos.model.LocSignData;
import com.autonavi.gbl.search.model.DetailPoi;
import com.autonavi.gbl.search.model.NearestCross;
import com.autonavi.gbl.search.model.NearestPoi;
import com.autonavi.gbl.search.model.NearestRoad;
import com.autonavi.gbl.search.model.RecommendPoi;
import com.autonavi.gbl.search.model.SearchAroundRecommendResult;
import com.autonavi.gbl.search.model.SearchDetailInfoResult;
import com.autonavi.gbl.search.model.SearchNearestResult;
import com.autonavi.gbl.search.model.SearchPoi;
import com.pridator.map.MogoLatLng;
import com.pridator.map.impl.amap.location.LocationConvert;
import com.pridator.map.location.MogoLocation;
import com.pridator.map.navi.MogoNaviInfo;
import com.pridator.map.search.geo.MogoCrossroad;
import com.pridator.map.search.geo.MogoGeocodeAddress;
import com.pridator.map.search.geo.MogoGeocodeResult;
import com.pridator.map.search.geo.MogoPoiItem;
import com.pridator.map.search.geo.MogoRegeocodeAddress;
import com.pridator.map.search.geo.MogoRegeocodeResult;
import com.pridator.map.search.geo.MogoRegeocodeRoad;
import com.pridator.map.search.geo.MogoSubPoiItem;
import com.pridator.map.search.inputtips.MogoTip;
import com.pridator.map.search.poisearch.MogoPoiResult;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图 转换成 MogoMap
 *
 */

public class ObjectUtils {
    
    /**
     * Builds a MogoLocation from an Android fix. Latitude and longitude pass through
     * LocationConvert.Gps84ToGcj02, and the other fields are copied unchanged. The satellite count
     * is supplied by the caller.
     */
    public static MogoLocation fromAMap(Location aLocation, int satelliteNum) {
        if (aLocation == null) {
            return null;
        }
        MogoLocation location = new MogoLocation();
        location.setSpeed(aLocation.getSpeed());
        // The returned array is read with latitude at index 0 and longitude at index 1, so the
        // argument order and the indexes must stay matched.
        double[] ll = LocationConvert.Gps84ToGcj02(aLocation.getLatitude(), aLocation.getLongitude());
        location.setLatitude(ll[0]);
        location.setLongitude(ll[1]);
        location.setAltitude(aLocation.getAltitude());
        location.setTime(aLocation.getTime());
        location.setBearing(aLocation.getBearing());
        location.setAccuracy(aLocation.getAccuracy());
        location.setProvider(aLocation.getProvider());
        // Keeps the unconverted fix so fromMogoLocation can rebuild LocSignData from the raw
        // coordinates instead of the shifted ones.
        location.setOriginLoc(aLocation);
        location.setSatellite(satelliteNum);
        return location;
    }

    /**
     * Copies lat and lon into a MogoLatLng. The road, sub-POI, nearest-POI and entrance/exit
     * converters use this overload for their points.
     */
    public static MogoLatLng fromAMap(Coord2DDouble point) {
        if (point == null) {
            return null;
        }
        return new MogoLatLng(point.lat, point.lon);
    }
    
    /**
     * Only the first-road fields are filled: the cross id becomes the first road id and the cross
     * name becomes the first road name.
     */
    public static MogoCrossroad fromAMap(NearestCross amapItem) {
        if (amapItem == null) {
            return null;
        }
        MogoCrossroad mogoCrossroad = new MogoCrossroad();
        mogoCrossroad.setDirection(amapItem.direction);
        mogoCrossroad.setDistance(amapItem.distance);
        mogoCrossroad.setFirstRoadId(amapItem.crossid);
        mogoCrossroad.setFirstRoadName(amapItem.name);
        return mogoCrossroad;
    }
    
    /**
     * Maps one recommended POI to a geocode address, storing the rating as the level. The
     * coordinates go through Double.valueOf, so text that cannot be parsed throws
     * NumberFormatException.
     */
    public static MogoGeocodeAddress fromAMap(RecommendPoi recommendPoi) {
        if (recommendPoi == null) {
            return null;
        }
        MogoGeocodeAddress mogoGeocodeAddress = new MogoGeocodeAddress();
        mogoGeocodeAddress.setAdcode(recommendPoi.adcode);
        mogoGeocodeAddress.setCity(recommendPoi.cityname);
        mogoGeocodeAddress.setDistrict(recommendPoi.districtname);
        mogoGeocodeAddress.setFormatAddress(recommendPoi.address);
        mogoGeocodeAddress.setLatlng(new MogoLatLng(Double.valueOf(recommendPoi.latitude),
                Double.valueOf(recommendPoi.longitude)));
        mogoGeocodeAddress.setLevel(recommendPoi.rating);
        mogoGeocodeAddress.setProvince(recommendPoi.provincename);
        return mogoGeocodeAddress;
    }
    
    /**
     * Only the POIs of the first category are converted, and other categories are ignored. A null
     * result, a null first category, or a missing or empty POI list returns null rather than an
     * empty result. Addresses that convert to null are dropped.
     */
    public static MogoGeocodeResult fromAMap(SearchAroundRecommendResult result) {
        if (result == null || result.categories == null || result.categories.get(0) == null || result.categories.get(0).pois == null || result.categories.get(0).pois.size() == 0) {
            return null;
        }
        MogoGeocodeResult mogoGeocodeResult = new MogoGeocodeResult();
        List<MogoGeocodeAddress> addresses = new ArrayList<>();
        for (RecommendPoi recommendPoi : result.categories.get(0).pois) {
            MogoGeocodeAddress mogoGeocodeAddress = fromAMap(recommendPoi);
            if (mogoGeocodeAddress != null) {
                addresses.add(mogoGeocodeAddress);
            }
        }
        mogoGeocodeResult.setAddresses(addresses);
        return mogoGeocodeResult;
    }
    
    
    /**
     * The road point comes from the Coord2DDouble overload, so a null coord leaves the point null.
     */
    public static MogoRegeocodeRoad fromAMap(NearestRoad regeocodeRoad) {
        if (regeocodeRoad == null) {
            return null;
        }
        MogoRegeocodeRoad mogoRegeocodeRoad = new MogoRegeocodeRoad();
        mogoRegeocodeRoad.setDirection(regeocodeRoad.direction);
        mogoRegeocodeRoad.setDistance(regeocodeRoad.distance);
        mogoRegeocodeRoad.setId(regeocodeRoad.roadid);
        mogoRegeocodeRoad.setName(regeocodeRoad.name);
        mogoRegeocodeRoad.setPoint(ObjectUtils.fromAMap(regeocodeRoad.coord));
        return mogoRegeocodeRoad;
    }
    
    /**
     * The detail name fills both the sub name and the title, and poiSrc becomes the POI id.
     */
    public static MogoSubPoiItem fromAMap(DetailPoi subPoiItem) {
        if (subPoiItem == null) {
            return null;
        }
        MogoSubPoiItem mogoSubPoiItem = new MogoSubPoiItem();
        mogoSubPoiItem.setPoiId(subPoiItem.poiSrc);
        mogoSubPoiItem.setPoint(fromAMap(subPoiItem.point));
        mogoSubPoiItem.setSnippet(subPoiItem.address);
        mogoSubPoiItem.setSubName(subPoiItem.name);
        mogoSubPoiItem.setSubTypeDes(mogoSubPoiItem.getSubTypeDes());
        mogoSubPoiItem.setTitle(subPoiItem.name);
        return mogoSubPoiItem;
    }

    /**
     * Takes the item's own fields from the first DetailPoi, then converts the whole list into sub
     * POIs, so the first POI also appears as the first sub POI. For example, three pois give a
     * title from pois[0] and three sub items. A null or empty list returns null.
     */
    public static MogoPoiItem fromPoiDetailAMap(SearchDetailInfoResult poiItem) {
        if (poiItem == null) {
            return null;
        }
        if (poiItem.pois == null || poiItem.pois.isEmpty()) {
            return null;
        }
        DetailPoi detailPoi = poiItem.pois.get(0);
        MogoPoiItem mogoPoiItem = new MogoPoiItem();
        // The adcode is stored as its decimal string form.
        mogoPoiItem.setAdCode(String.valueOf(detailPoi.adcode));
        mogoPoiItem.setAdName(detailPoi.name);
        mogoPoiItem.setCityCode(detailPoi.citycode);
        mogoPoiItem.setPoiId(detailPoi.poiSrc);
        mogoPoiItem.setPoint(fromAMap(detailPoi.point));
        mogoPoiItem.setSnippet(detailPoi.address);
        if (poiItem.pois != null) {
            List<MogoSubPoiItem> mogoSubPoiItems = new ArrayList<>();
            for (DetailPoi subPois : poiItem.pois) {
                MogoSubPoiItem mogoSubPoiItem = ObjectUtils.fromAMap(subPois);
                if (mogoSubPoiItem != null) {
                    mogoSubPoiItems.add(mogoSubPoiItem);
                }
            }
            mogoPoiItem.setSubPois(mogoSubPoiItems);
        }
        mogoPoiItem.setTel(detailPoi.tel);
        mogoPoiItem.setTitle(detailPoi.name);
        return mogoPoiItem;
    }
    
    /**
     * Numeric ad and city codes are turned into strings with String.valueOf. The name is used as
     * the ad name, and the title is not set here.
     */
    public static MogoPoiItem fromAMap(NearestPoi poiItem) {
        if (poiItem == null) {
            return null;
        }
        MogoPoiItem mogoPoiItem = new MogoPoiItem();
        mogoPoiItem.setAdCode(String.valueOf(poiItem.nAdCode));
        mogoPoiItem.setAdName(poiItem.name);
        mogoPoiItem.setCityCode(String.valueOf(poiItem.nCityAdCode));
        mogoPoiItem.setDistance(poiItem.distance);
        mogoPoiItem.setPoiId(poiItem.poiid);
        mogoPoiItem.setPoint(fromAMap(poiItem.point));
        return mogoPoiItem;
    }
    
    /**
     * Builds the full reverse-geocode address. The cross, POI and road lists are converted only
     * when they are non-null; otherwise the matching Mogo setter is never called and that field
     * keeps its default. Crossroads and roads that convert to null are dropped.
     */
    public static MogoRegeocodeAddress fromDetailAMap(SearchNearestResult regeocodeAddress) {
        if (regeocodeAddress == null) {
            return null;
        }
        MogoRegeocodeAddress mogoRegeocodeAddress = new MogoRegeocodeAddress();
        mogoRegeocodeAddress.setAdCode(String.valueOf(regeocodeAddress.adcode));
        mogoRegeocodeAddress.setCity(regeocodeAddress.city);
        mogoRegeocodeAddress.setCityCode(String.valueOf(regeocodeAddress.cityadcode));
        mogoRegeocodeAddress.setCountry(regeocodeAddress.province);
        if (regeocodeAddress.crossList != null) {
            List<MogoCrossroad> mogoCrossroads = new ArrayList<>();
            for (NearestCross crossroad : regeocodeAddress.crossList) {
                MogoCrossroad mogoCrossroad = ObjectUtils.fromAMap(crossroad);
                if (mogoCrossroad != null) {
                    mogoCrossroads.add(mogoCrossroad);
                }
            }
            mogoRegeocodeAddress.setCrossroads(mogoCrossroads);
        }

        mogoRegeocodeAddress.setDistrict(regeocodeAddress.district);
        // The result's desc text is used as the formatted address.
        mogoRegeocodeAddress.setFormatAddress(regeocodeAddress.desc);

        if (regeocodeAddress.poi_list != null) {
            List<MogoPoiItem> mogoPoiItems = new ArrayList<>();
            for (NearestPoi pois : regeocodeAddress.poi_list) {
                MogoPoiItem mogoPoiItem = ObjectUtils.fromAMap(pois);
                mogoPoiItems.add(mogoPoiItem);
            }
            mogoRegeocodeAddress.setPois(mogoPoiItems);
        }
        mogoRegeocodeAddress.setProvince(regeocodeAddress.province);

        if (regeocodeAddress.roadList != null) {
            List<MogoRegeocodeRoad> mogoRegeocodeRoads = new ArrayList<>();
            for (NearestRoad road : regeocodeAddress.roadList) {
                MogoRegeocodeRoad mogoRegeocodeRoad = ObjectUtils.fromAMap(road);
                if (mogoRegeocodeRoad != null) {
                    mogoRegeocodeRoads.add(mogoRegeocodeRoad);
                }
            }
            mogoRegeocodeAddress.setRoads(mogoRegeocodeRoads);
        }
        return mogoRegeocodeAddress;
    }

    /**
     * Wraps fromDetailAMap. Because the input has already been checked for null, the wrapped
     * address is always set.
     */
    public static MogoRegeocodeResult fromAMap(SearchNearestResult regeocodeResult) {
        if (regeocodeResult == null) {
            return null;
        }
        MogoRegeocodeResult mogoRegeocodeResult = new MogoRegeocodeResult();
        mogoRegeocodeResult.setRegeocodeAddress(ObjectUtils.fromDetailAMap(regeocodeResult));
        return mogoRegeocodeResult;
    }

    /**
     * Every field is read through the nested poi, so poi and its poi_loc must be non-null or the
     * call throws NullPointerException. The city name is stored as the district.
     */
    public static MogoTip fromAMap(SearchPoi searchPoi) {
        if (searchPoi == null) {
            return null;
        }
        MogoTip  mogoTip = new MogoTip();
        mogoTip.setAdCode(String.valueOf(searchPoi.poi.adcode));
        mogoTip.setAddress(searchPoi.poi.address);
        mogoTip.setDistrict(searchPoi.poi.cityname);
        mogoTip.setName(searchPoi.poi.name);
        mogoTip.setPoiID(searchPoi.poi.poiid);
        mogoTip.setPoint(new MogoLatLng(searchPoi.poi.poi_loc.lat, searchPoi.poi.poi_loc.lon));
        mogoTip.setTypeCode(searchPoi.poi.typecode);
        return mogoTip;
    }

    /**
     * Differs from the geocode overload for the same input type: it still returns a result when
     * the first category has no POI list, and in that case the pois are simply not set. Each POI
     * goes through fromPoiAMap(RecommendPoi) into a list presized to the source count.
     */
    public static MogoPoiResult fromPoiAMap(SearchAroundRecommendResult result) {
        if (result == null || result.categories == null || result.categories.get(0) == null) {
            return null;
        }
        MogoPoiResult mogoPoiResult = new MogoPoiResult();

        if (result.categories.get(0).pois != null) {
            List<RecommendPoi> poiItems = result.categories.get(0).pois;
            ArrayList<MogoPoiItem> mogoPoiItems = new ArrayList<>(poiItems.size());
            for (RecommendPoi poiItem : poiItems) {
                mogoPoiItems.add(fromPoiAMap(poiItem));
            }
            mogoPoiResult.setPois(mogoPoiItems);
        }
        return mogoPoiResult;
    }

    /**
     * Maps a recommended POI to a full POI item. Only the first entrance and the first exit are
     * kept, each converted through the coordinate overload.
     */
    public static MogoPoiItem fromPoiAMap(RecommendPoi poiItem) {
        if (poiItem == null) {
            return null;
        }
        MogoPoiItem mogoPoiItem = new MogoPoiItem();
        mogoPoiItem.setAdCode(String.valueOf(poiItem.adcode));
        mogoPoiItem.setAdName(poiItem.name);
        mogoPoiItem.setCityCode(poiItem.citycode);
        mogoPoiItem.setCityName(poiItem.cityname);
        // The distance text is parsed and then truncated toward zero, so "152.8" becomes 152. Text
        // that cannot be parsed throws NumberFormatException.
        mogoPoiItem.setDistance((int) Double.parseDouble(poiItem.distance));
        if (poiItem.entrances != null && !poiItem.entrances.isEmpty()) {
            mogoPoiItem.setEnter(fromAMap(poiItem.entrances.get(0)));
        }
        if (poiItem.exits != null && !poiItem.exits.isEmpty()) {
            mogoPoiItem.setExit(fromAMap(poiItem.exits.get(0)));
        }
        mogoPoiItem.setPoiId(poiItem.id);
        mogoPoiItem.setPoint(new MogoLatLng(Double.valueOf(poiItem.latitude), Double.valueOf(poiItem.longitude)));
        mogoPoiItem.setProvinceCode(poiItem.provincecode);
        mogoPoiItem.setProvinceName(poiItem.provincename);
        mogoPoiItem.setSnippet(poiItem.address);
        mogoPoiItem.setTel(poiItem.tel);
        mogoPoiItem.setTypeCode(poiItem.typecode);
        mogoPoiItem.setTitle(poiItem.name);
        return mogoPoiItem;
    }

    /**
     * Current-step distance, time and next road name come only from the first panel in
     * NaviInfoData. Route-wide remaining distance and time, the current road name and the link
     * speed come from NaviInfo itself, so routeRemain must be non-null.
     */
    public static MogoNaviInfo fromAMap(Context context, NaviInfo naviInfo) {
        if (naviInfo == null) {
            return null;
        }

        MogoNaviInfo mogoNaviInfo = new MogoNaviInfo();
        List<NaviInfoPanel> panels = naviInfo.NaviInfoData;
        if (panels != null) {
            NaviInfoPanel panel = panels.get(0);
            if (panel != null) {
                mogoNaviInfo.setCurStepRetainDistance(panel.segmentRemain.dist);
                mogoNaviInfo.setCurStepRetainTime(panel.segmentRemain.time);
                mogoNaviInfo.setNextRoadName(panel.nextRouteName);
            }
        }
        mogoNaviInfo.setPathRetainDistance(naviInfo.routeRemain.dist);
        mogoNaviInfo.setPathRetainTime(naviInfo.routeRemain.time);
        mogoNaviInfo.setCurrentRoadName(naviInfo.curRouteName);
        mogoNaviInfo.setCurrentSpeed(naviInfo.curLinkSpeed);
        return mogoNaviInfo;
    }

    /**
     * Same mapping as the two-argument form, but it writes into target when one is given, letting
     * a caller reuse one object across updates. If there is no panel list or the first panel is
     * null, target keeps its previous step distance, time and next road name.
     */
    public static MogoNaviInfo fromAMap(Context context, MogoNaviInfo target, NaviInfo naviInfo) {
        if (naviInfo == null) {
            return null;
        }

        MogoNaviInfo mogoNaviInfo = target == null ? new  MogoNaviInfo() : target;
        List<NaviInfoPanel> panels = naviInfo.NaviInfoData;
        if (panels != null) {
            NaviInfoPanel panel = panels.get(0);
            if (panel != null) {
                mogoNaviInfo.setCurStepRetainDistance(panel.segmentRemain.dist);
                mogoNaviInfo.setCurStepRetainTime(panel.segmentRemain.time);
                mogoNaviInfo.setNextRoadName(panel.nextRouteName);
            }
        }
        mogoNaviInfo.setPathRetainDistance(naviInfo.routeRemain.dist);
        mogoNaviInfo.setPathRetainTime(naviInfo.routeRemain.time);
        mogoNaviInfo.setCurrentRoadName(naviInfo.curRouteName);
        mogoNaviInfo.setCurrentSpeed(naviInfo.curLinkSpeed);
        return mogoNaviInfo;
    }

    /**
     * Packs a raw Android fix into a LocSignData holding one LocGnss record. The coordinates go
     * into stPtS unconverted, while stPt is left as a fresh empty coordinate. dataType 16 is set
     * on both the wrapper and the record.
     */
    public static LocSignData fromLocation(Location aLocation, int satelliteNum) {
        if (aLocation == null) {
            return null;
        }
        LocSignData locSignData = new LocSignData();
        locSignData.dataType = 16;
        LocGnss gnss = new LocGnss();
        // The provider "gps" maps to 0 and "network" to 1; any other provider leaves sourType at
        // its default. A null provider makes the String switch throw NullPointerException.
        switch (aLocation.getProvider()) {
            case "gps":
                gnss.sourType = 0;
                break;

            case "network":
                gnss.sourType = 1;
                break;
        }

        // Time splits the epoch milliseconds into fields in the default time zone. Its month is
        // zero-based, so +1 turns January from 0 into 1.
        Time time=new Time();
        time.set(aLocation.getTime());
        gnss.year = time.year;
        gnss.month = time.month + 1;
        gnss.day = time.monthDay;
        gnss.hour = time.hour;
        gnss.minute = time.minute;
        gnss.second = time.second;

        gnss.stPt = new Coord2DDouble();
        gnss.isEncrypted = 0;
        gnss.stPtS = new Coord2DDouble();
        gnss.stPtS.lon = aLocation.getLongitude();
        gnss.stPtS.lat = aLocation.getLatitude();
        gnss.accuracy = aLocation.getAccuracy();
        gnss.alt = (float) aLocation.getAltitude();
        gnss.course = aLocation.getBearing();
        // m/s -> km/h
        gnss.speed = (float) (aLocation.getSpeed() * 3.6);

        // Speeds of 30 km/h or more get 3 added. For example, 10 m/s gives 36 km/h and is stored
        // as 39, while 8 m/s gives 28.8 km/h and stays unchanged.
        if (gnss.speed >= 30) {
            gnss.speed += 3;
        }
        gnss.num = satelliteNum;
        // Milliseconds since boot, passed through their decimal string into a BigInteger.
        gnss.tickTime = new BigInteger(SystemClock.elapsedRealtime() + "");
        // The hemisphere flags, dilution values, status and mode are fixed constants, whatever the
        // input fix says.
        gnss.isNS = 'N';
        gnss.isEW = 'E';
        gnss.hdop = 0.9f;
        gnss.vdop = 0.9f;
        gnss.pdop = 0.9f;
        gnss.status = 'A';
        gnss.mode = 'N';
        gnss.dataType = 16;
        locSignData.gnss = gnss;
        return locSignData;
    }

    /**
     * Converts a MogoLocation to LocSignData, preferring the original Android fix whenever one is
     * attached.
     */
    public static LocSignData fromMogoLocation(MogoLocation location) {
        if (location == null) {
            return null;
        }
        // A location built by fromAMap(Location) holds shifted coordinates, so the stored original
        // is used to keep stPtS in raw form.
        if (location.getOriginLoc() != null) {
            return fromLocation(location.getOriginLoc(), location.getSatellite());
        }
        LocSignData locSignData = new LocSignData();
        locSignData.dataType = 16;
        LocGnss gnss = new LocGnss();
        // Otherwise the record is packed from the MogoLocation's own fields with the same rules as
        // fromLocation, including the provider mapping and the exception on a null provider.
        switch (location.getProvider()) {
            case "gps":
                gnss.sourType = 0;
                break;

            case "network":
                gnss.sourType = 1;
                break;
        }

        Time time=new Time();
        // The time comes from the MogoLocation and is split in the default time zone, with the
        // zero-based month again shifted by one.
        time.set(location.getTime());
        gnss.year = time.year;
        gnss.month = time.month + 1;
        gnss.day = time.monthDay;
        gnss.hour = time.hour;
        gnss.minute = time.minute;
        gnss.second = time.second;

        gnss.stPt = new Coord2DDouble();
        gnss.isEncrypted = 0;
        gnss.stPtS = new Coord2DDouble();
        gnss.stPtS.lon = location.getLongitude();
        gnss.stPtS.lat = location.getLatitude();
        gnss.accuracy = location.getAccuracy();
        gnss.alt = (float) location.getAltitude();
        gnss.course = location.getBearing();
        // m/s -> km/h
        gnss.speed = (float) (location.getSpeed() * 3.6);

        // Applies the same adjustment of +3 for speeds at or above 30 km/h as fromLocation.
        if (gnss.speed >= 30) {
            gnss.speed += 3;
        }
        // The satellite count is taken from the location itself, not from a separate argument.
        gnss.num = location.getSatellite();
        gnss.tickTime = new BigInteger(SystemClock.elapsedRealtime() + "");
        gnss.isNS = 'N';
        gnss.isEW = 'E';
        gnss.hdop = 0.9f;
        gnss.vdop = 0.9f;
        gnss.pdop = 0.9f;
        gnss.status = 'A';
        gnss.mode = 'N';
        gnss.dataType = 16;
        locSignData.gnss = gnss;
        return locSignData;
    }
}
