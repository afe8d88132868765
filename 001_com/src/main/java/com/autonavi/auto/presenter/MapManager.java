package com.autonavi.auto.presenter;

import com.autonavi.gbl.common.model.Coord3DDouble;
import com.autonavi.gbl.map.MapView;

/**
 * Holds the one map view.
 */
public class MapManager {
    private static final MapManager INSTANCE = new MapManager();
    private final MapView mMapView = new MapView();

    public static MapManager getInstance() {
        return INSTANCE;
    }

    public MapView getMapView() {
        return mMapView;
    }

    /**
     * Centres the map on lon, lat at height z.
     */
    public void setMapCenter(double lon, double lat, int z, boolean isAnimate, boolean isSync) {
        mMapView.setMapCenter(new Coord3DDouble(lon, lat, z));
    }
}
