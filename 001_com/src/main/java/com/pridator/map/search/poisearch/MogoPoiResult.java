/*
 * Wraps the POI list of a search as a concrete ArrayList. The list is stored and returned by
 * reference, and it stays null until set.
 */
package com.pridator.map.search.poisearch;

import com.pridator.map.search.geo.MogoPoiItem;
import java.util.ArrayList;

/** Result of a POI search. */
public class MogoPoiResult {
    private ArrayList<MogoPoiItem> pois;

    public ArrayList<MogoPoiItem> getPois() {
        return pois;
    }

    public void setPois(ArrayList<MogoPoiItem> pois) {
        this.pois = pois;
    }
}
