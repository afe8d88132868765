// Stand-in for the engine SDK.
package com.autonavi.gbl.route.observer;

import com.autonavi.gbl.route.model.WeatherLabelItem;
import java.util.ArrayList;

public interface IRouteWeatherObserver {
    default void onWeatherUpdated(long queryId, ArrayList<WeatherLabelItem> list) {
    }
}
