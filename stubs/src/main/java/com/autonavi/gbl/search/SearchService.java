// Stand-in for the engine SDK: the search service. It knows only the POIs given to it with addPoi
// and answers each search at once, nearest first.
package com.autonavi.gbl.search;

import com.autonavi.gbl.common.model.Coord2DDouble;
import com.autonavi.gbl.layer.model.BizLayerUtilControl;
import com.autonavi.gbl.search.model.DetailPoi;
import com.autonavi.gbl.search.model.NearestPoi;
import com.autonavi.gbl.search.model.RecommendCategory;
import com.autonavi.gbl.search.model.RecommendPoi;
import com.autonavi.gbl.search.model.SearchAroundRecommendResult;
import com.autonavi.gbl.search.model.SearchDetailInfoResult;
import com.autonavi.gbl.search.model.SearchKeywordResult;
import com.autonavi.gbl.search.model.SearchNearestResult;
import com.autonavi.gbl.search.model.SearchPoi;
import com.autonavi.gbl.search.model.SearchPoiBase;
import com.autonavi.gbl.search.observer.IGSearchAroundRecommendObserver;
import com.autonavi.gbl.search.observer.IGSearchDetailInfoObserver;
import com.autonavi.gbl.search.observer.IGSearchKeyWordObserver;
import com.autonavi.gbl.search.observer.IGSearchNearestObserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SearchService {
    private final List<SearchPoiBase> pois = new ArrayList<>();
    private int lastTaskId;

    public int init() {
        return 0;
    }

    public void addPoi(SearchPoiBase poi) {
        pois.add(poi);
    }

    private static double distance(SearchPoiBase poi, double lon, double lat) {
        return BizLayerUtilControl.calcDistanceBetweenPoints(new Coord2DDouble(lon, lat), poi.poi_loc);
    }

    private List<SearchPoiBase> byDistance(double lon, double lat) {
        List<SearchPoiBase> sorted = new ArrayList<>(pois);
        sorted.sort(Comparator.comparingDouble(poi -> distance(poi, lon, lat)));
        return sorted;
    }

    private static boolean contains(String text, String part) {
        return text != null && part != null && text.contains(part);
    }

    /** POIs whose name contains the keyword, in the city when one is given. */
    public int keyWordSearch(String keyword, String city, double lon, double lat, IGSearchKeyWordObserver observer) {
        SearchKeywordResult result = new SearchKeywordResult();
        for (SearchPoiBase poi : byDistance(lon, lat)) {
            if (contains(poi.name, keyword) && (city == null || city.isEmpty() || city.equals(poi.cityname))) {
                SearchPoi searchPoi = new SearchPoi();
                searchPoi.poi = poi;
                result.poiList.add(searchPoi);
            }
        }
        if (observer != null) {
            observer.onGetKeyWordResult(++lastTaskId, 0, result);
        }
        return lastTaskId;
    }

    /** POIs whose name or type code contains the keyword, in one category. */
    public int aroundRecommendSearch(String keyword, double lon, double lat, IGSearchAroundRecommendObserver observer) {
        RecommendCategory category = new RecommendCategory();
        for (SearchPoiBase poi : byDistance(lon, lat)) {
            if (contains(poi.name, keyword) || contains(poi.typecode, keyword)) {
                RecommendPoi recommendPoi = new RecommendPoi();
                recommendPoi.adcode = poi.adcode;
                recommendPoi.latitude = String.valueOf(poi.poi_loc.lat);
                recommendPoi.longitude = String.valueOf(poi.poi_loc.lon);
                recommendPoi.distance = String.valueOf(distance(poi, lon, lat));
                recommendPoi.cityname = poi.cityname;
                recommendPoi.address = poi.address;
                recommendPoi.name = poi.name;
                recommendPoi.id = poi.poiid;
                recommendPoi.tel = poi.tel;
                recommendPoi.typecode = poi.typecode;
                category.pois.add(recommendPoi);
            }
        }
        SearchAroundRecommendResult result = new SearchAroundRecommendResult();
        if (!category.pois.isEmpty()) {
            result.categories.add(category);
        }
        if (observer != null) {
            observer.onGetAroundRecommendResult(++lastTaskId, 0, result);
        }
        return lastTaskId;
    }

    /** Every POI, nearest first; the place is the nearest one's. */
    public int nearestSearch(double lon, double lat, IGSearchNearestObserver observer) {
        SearchNearestResult result = new SearchNearestResult();
        for (SearchPoiBase poi : byDistance(lon, lat)) {
            NearestPoi nearestPoi = new NearestPoi();
            nearestPoi.nAdCode = poi.adcode;
            nearestPoi.name = poi.name;
            nearestPoi.distance = (int) distance(poi, lon, lat);
            nearestPoi.poiid = poi.poiid;
            nearestPoi.point = poi.poi_loc;
            result.poi_list.add(nearestPoi);
        }
        if (!pois.isEmpty()) {
            SearchPoiBase nearest = byDistance(lon, lat).get(0);
            result.adcode = nearest.adcode;
            result.city = nearest.cityname;
            result.desc = nearest.address;
        }
        if (observer != null) {
            observer.onGetNearestResult(++lastTaskId, 0, result);
        }
        return lastTaskId;
    }

    /** The POI with this id. */
    public int detailInfoSearch(String poiId, IGSearchDetailInfoObserver observer) {
        SearchDetailInfoResult result = new SearchDetailInfoResult();
        for (SearchPoiBase poi : pois) {
            if (poi.poiid != null && poi.poiid.equals(poiId)) {
                DetailPoi detailPoi = new DetailPoi();
                detailPoi.poiSrc = poi.poiid;
                detailPoi.adcode = poi.adcode;
                detailPoi.point = poi.poi_loc;
                detailPoi.address = poi.address;
                detailPoi.name = poi.name;
                detailPoi.tel = poi.tel;
                result.pois.add(detailPoi);
            }
        }
        if (observer != null) {
            observer.onGetDetailInfoResult(++lastTaskId, 0, result);
        }
        return lastTaskId;
    }
}
