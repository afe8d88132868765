/*
 * Registers three POIs once for the class, then drives the geocode, input-tips and POI clients
 * against them and collects every listener callback in a list. Each assert reads that list right
 * after the async call, so it relies on the callback arriving before the call returns. A search
 * that finds nothing gives no callback at all, which is why several checks assert that the list
 * size has not grown.
 */
package com.pridator.map.impl.amap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.autonavi.auto.presenter.MapManager;
import com.autonavi.gbl.common.model.Coord2DDouble;
import com.autonavi.gbl.search.SearchService;
import com.autonavi.gbl.search.model.SearchPoiBase;
import com.autonavi.gbl.servicemanager.ServiceMgr;
import com.pridator.map.MogoLatLng;
import com.pridator.map.exception.MogoMapException;
import com.pridator.map.impl.amap.search.GeocodeSearchClient;
import com.pridator.map.impl.amap.search.InputtipsSearch;
import com.pridator.map.impl.amap.search.PoiSearchClient;
import com.pridator.map.search.geo.IMogoGeoSearchListener;
import com.pridator.map.search.geo.MogoGeocodeAddress;
import com.pridator.map.search.geo.MogoGeocodeResult;
import com.pridator.map.search.geo.MogoPoiItem;
import com.pridator.map.search.geo.MogoRegeocodeAddress;
import com.pridator.map.search.geo.MogoRegeocodeResult;
import com.pridator.map.search.geo.query.MogoGeocodeQuery;
import com.pridator.map.search.geo.query.MogoRegeocodeQuery;
import com.pridator.map.search.inputtips.MogoTip;
import com.pridator.map.search.inputtips.query.MogoInputtipsQuery;
import com.pridator.map.search.poisearch.IMogoPoiSearchListener;
import com.pridator.map.search.poisearch.MogoPoiResult;
import com.pridator.map.search.poisearch.query.MogoPoiSearchQuery;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The geocode, input tips and POI search clients, answered by the search stand-in from the POIs
 * given to it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchClientsTest {

    /**
     * Builds the address as name + "路1号" and gives every POI adcode 110101. For example, "西单咖啡"
     * gets the address "西单咖啡路1号", which the geocode asserts compare against.
     */
    private static void addPoi(String id, String name, String type, String city, double lon, double lat) {
        SearchPoiBase poi = new SearchPoiBase();
        poi.poiid = id;
        poi.name = name;
        poi.typecode = type;
        poi.cityname = city;
        poi.address = name + "路1号";
        poi.adcode = 110101;
        // Coord2DDouble takes longitude first, while MogoLatLng in the tests takes latitude first,
        // so the argument order differs between the two.
        poi.poi_loc = new Coord2DDouble(lon, lat);
        ((SearchService) ServiceMgr.getServiceMgrInstance().getBLService(11)).addPoi(poi);
    }

    /**
     * Runs once per class, so all tests share these three POIs; the count of 3 in the category
     * search depends on no others being registered.
     */
    @BeforeClass
    public static void givePois() {
        // S1 and S2 lie a few kilometres apart in Beijing and S3 lies in Shanghai; all three share
        // typecode 050500, which the category search below uses.
        addPoi("S1", "西单咖啡", "050500", "北京", 116.3730, 39.9070);
        addPoi("S2", "王府井咖啡", "050500", "北京", 116.4100, 39.9150);
        addPoi("S3", "外滩咖啡", "050500", "上海", 121.4900, 31.2400);
    }

    @Test
    public void geocodeByNameAndReverseGeocode() throws Exception {
        GeocodeSearchClient client = new GeocodeSearchClient(RuntimeEnvironment.getApplication());
        // Holds geocode and reverse-geocode results together in arrival order, so the indices used
        // below depend on the order of the calls.
        List<Object> heard = new ArrayList<>();
        client.setGeoSearchListener(new IMogoGeoSearchListener() {
            @Override
            public void onGeocodeSearched(MogoGeocodeResult result) {
                heard.add(result);
            }

            @Override
            public void onRegeocodeSearched(MogoRegeocodeResult result) {
                heard.add(result);
            }
        });

        // Only S2's name contains "王府井", so the first address must be S2's.
        client.getFromLocationNameAsyn(new MogoGeocodeQuery("王府井"));
        MogoGeocodeAddress address = ((MogoGeocodeResult) heard.get(0)).getAddresses().get(0);
        assertEquals("王府井咖啡路1号", address.getFormatAddress());
        assertEquals(39.9150, address.getLatlng().lat, 1e-9);
        assertEquals(116.4100, address.getLatlng().lng, 1e-9);

        // No POI matches this name, so no callback arrives and the list keeps its single entry.
        client.getFromLocationNameAsyn(new MogoGeocodeQuery("无此地"));
        assertEquals(1, heard.size());

        // A name is searched around the map's centre.
        MapManager.getInstance().setMapCenter(121.4900, 31.2400, 0, false, true);
        // All three names contain "咖啡", so only the distance from the centre just set decides the
        // order; S3 sits on that centre and comes first.
        client.getFromLocationNameAsyn(new MogoGeocodeQuery("咖啡"));
        // Removing this result puts the next (reverse-geocode) result at index 1 again.
        assertEquals("外滩咖啡路1号", ((MogoGeocodeResult) heard.remove(1)).getAddresses().get(0).getFormatAddress());

        // The point is about 0.0001° from S1 in each axis, roughly 14 m, so S1 is the nearest POI
        // and gives the address and city.
        client.getFromLocationAsyn(new MogoRegeocodeQuery(new MogoLatLng(39.9071, 116.3731)));
        MogoRegeocodeAddress place = ((MogoRegeocodeResult) heard.get(1)).getRegeocodeAddress();
        assertEquals("西单咖啡路1号", place.getFormatAddress());
        assertEquals("北京", place.getCity());
        // The surrounding POIs come nearest first: S1, then S2 about 3 km away.
        assertEquals("S1", place.getPois().get(0).getPoiId());
        assertEquals("S2", place.getPois().get(1).getPoiId());

        // The blocking forms throw MogoMapException here, both for a null point and for a plain
        // name.
        assertThrows(MogoMapException.class, () -> client.getFromLocation(new MogoRegeocodeQuery(null)));
        assertThrows(MogoMapException.class, () -> client.getFromLocationName(new MogoGeocodeQuery("x")));
    }

    @Test
    public void inputTipsKeepToTheCityAndStaySilentWithoutMatch() {
        // The city limits the tips to S1 and S2, and the location sits on S2, so S2 comes first of
        // the two.
        InputtipsSearch search = new InputtipsSearch(RuntimeEnvironment.getApplication(),
                new MogoInputtipsQuery("咖啡", "北京", new MogoLatLng(39.9150, 116.4100)));
        List<List<MogoTip>> heard = new ArrayList<>();
        search.setInputtipsListener(heard::add);

        search.requestInputtipsAsyn();
        assertEquals(1, heard.size());
        assertEquals(2, heard.get(0).size());
        MogoTip nearest = heard.get(0).get(0);
        assertEquals("王府井咖啡", nearest.getName());
        assertEquals("S2", nearest.getPoiID());
        // The integer adcode 110101 comes back as the string "110101".
        assertEquals("110101", nearest.getAdCode());
        assertEquals(116.4100, nearest.getPoint().lng, 1e-9);

        // No POI name contains "书店", so no callback arrives; a null location is accepted.
        search.setQuery(new MogoInputtipsQuery("书店", "北京", null));
        search.requestInputtipsAsyn();
        assertEquals(1, heard.size());
    }

    @Test
    public void poiSearchByCategoryAndById() {
        // Searches by typecode around S3's position, given latitude first.
        PoiSearchClient client = new PoiSearchClient(RuntimeEnvironment.getApplication(),
                new MogoPoiSearchQuery("050500", new MogoLatLng(31.2400, 121.4900)));
        List<Object> heard = new ArrayList<>();
        client.setPoiSearchListener(new IMogoPoiSearchListener() {
            @Override
            public void onPoiSearched(MogoPoiResult result, int errorCode) {
                heard.add(result);
            }

            @Override
            public void onPoiItemSearched(MogoPoiItem item, int errorCode) {
                heard.add(item);
            }
        });

        client.searchPOIAsyn();
        List<MogoPoiItem> pois = ((MogoPoiResult) heard.get(0)).getPois();
        // All three POIs share the typecode, so none is filtered out; they come sorted by distance
        // from S3.
        assertEquals(3, pois.size());
        assertEquals("外滩咖啡", pois.get(0).getTitle());
        // S3 sits exactly on the search centre, so its distance is 0; S2 lies east of S1 and so
        // nearer Shanghai, which puts it second.
        assertEquals(0, pois.get(0).getDistance());
        assertEquals("S2", pois.get(1).getPoiId());
        assertEquals("S1", pois.get(2).getPoiId());
        // Beijing to Shanghai is over 1,000 km, so this holds for a distance counted in metres.
        assertTrue(pois.get(1).getDistance() > 1_000_000);

        // A lookup by id reports through onPoiItemSearched, so the item lands at index 1.
        client.searchPOIIdAsyn("S1");
        MogoPoiItem item = (MogoPoiItem) heard.get(1);
        assertEquals("西单咖啡", item.getTitle());
        assertEquals(39.9070, item.getPoint().lat, 1e-9);
        // The first sub-POI carries the POI's own name as both sub name and title.
        assertEquals("西单咖啡", item.getSubPois().get(0).getSubName());
        assertEquals("西单咖啡", item.getSubPois().get(0).getTitle());

        // An unknown id gives no callback, so the list stays at two entries.
        client.searchPOIIdAsyn("none");
        assertEquals(2, heard.size());
    }
}
