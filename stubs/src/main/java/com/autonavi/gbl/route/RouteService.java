// Stand-in for the engine SDK: the route service. A route is one path from the start through the
// vias to the end, measured along great circles.
package com.autonavi.gbl.route;

import com.autonavi.gbl.common.model.Coord2DDouble;
import com.autonavi.gbl.common.model.ElecInfoConfig;
import com.autonavi.gbl.common.path.drive.model.POIForRequest;
import com.autonavi.gbl.common.path.drive.model.POIInfo;
import com.autonavi.gbl.common.path.option.RouteOption;
import com.autonavi.gbl.common.path.result.PathResult;
import com.autonavi.gbl.common.path.result.VariantPathWrap;
import com.autonavi.gbl.layer.model.BizLayerUtilControl;
import com.autonavi.gbl.route.model.PathResultData;
import com.autonavi.gbl.route.model.RouteAosOption;
import com.autonavi.gbl.route.model.RouteRestorationOption;
import com.autonavi.gbl.route.observer.IRouteResultObserver;
import com.autonavi.gbl.route.observer.IRouteWeatherObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class RouteService {
    /** The speed, in m/s (60 km/h), that a path's static travel time is reckoned at. */
    private static final double SPEED = 60 / 3.6;
    private final Map<Integer, String> controls = new HashMap<>();
    private final List<IRouteResultObserver> resultObservers = new ArrayList<>();
    private final List<IRouteWeatherObserver> weatherObservers = new ArrayList<>();
    private final Set<Integer> restorations = new HashSet<>();
    private ElecInfoConfig elecInfoConfig;
    private int lastRequestId;

    public static String getRouteVersion() {
        return "stand-in-route-1.0";
    }

    public static String getEngineVersion() {
        return "stand-in-engine-1.0";
    }

    public long init() {
        return 0;
    }

    public boolean control(int key, String value) {
        controls.put(key, value);
        return true;
    }

    public String getControl(int key) {
        return controls.get(key);
    }

    public void addRouteResultObserver(IRouteResultObserver observer) {
        resultObservers.add(observer);
    }

    public void removeRouteResultObserver(IRouteResultObserver observer) {
        resultObservers.remove(observer);
    }

    public void addRouteWeatherObserver(IRouteWeatherObserver observer) {
        weatherObservers.add(observer);
    }

    public void removeRouteWeatherObserver(IRouteWeatherObserver observer) {
        weatherObservers.remove(observer);
    }

    public long requestPathWeather(VariantPathWrap path) {
        return ++lastRequestId;
    }

    public void setElecInfoConfig(ElecInfoConfig elecInfoConfig) {
        this.elecInfoConfig = elecInfoConfig;
    }

    public ElecInfoConfig getElecInfoConfig() {
        return elecInfoConfig;
    }

    public long requestRoute(RouteOption option) {
        POIForRequest request = option.getPOIForRequest();
        List<Coord2DDouble> points = new ArrayList<>();
        if (request != null && !request.getPoints(0).isEmpty() && !request.getPoints(2).isEmpty()) {
            points.add(request.getPoints(0).get(0).realPos);
            for (POIInfo via : request.getPoints(1)) {
                points.add(via.realPos);
            }
            points.add(request.getPoints(2).get(0).realPos);
        }
        return report(points, option.getRouteStrategy());
    }

    /** Takes the start, end and vias out of the option's fromX/fromY, toX/toY and "lon,lat|lon,lat". */
    public int requestAosRoute(RouteAosOption option) {
        Map<String, String> params = option.getParams();
        List<Coord2DDouble> points = new ArrayList<>();
        if (params.get("fromX") != null && params.get("toX") != null) {
            points.add(point(params.get("fromX") + "," + params.get("fromY")));
            String vias = params.get("viapoints");
            if (vias != null && !vias.isEmpty()) {
                for (String via : vias.split("\\|")) {
                    points.add(point(via));
                }
            }
            points.add(point(params.get("toX") + "," + params.get("toY")));
        }
        return (int) report(points, 0);
    }

    private static Coord2DDouble point(String lonLat) {
        String[] parts = lonLat.split(",");
        return new Coord2DDouble(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
    }

    private long report(List<Coord2DDouble> points, int strategy) {
        PathResultData data = new PathResultData();
        data.requestId = ++lastRequestId;
        data.strategy = strategy;
        if (points.isEmpty()) {
            for (IRouteResultObserver observer : resultObservers) {
                observer.onNewRouteError(data, null);
            }
            return data.requestId;
        }
        // Here the length is the sum of straight great-circle hops between consecutive points, and
        // the time is that length at one fixed speed. The engine's route service instead plans a
        // path along the road network, so its lengths and times differ from these.
        double length = 0;
        for (int i = 1; i < points.size(); i++) {
            length += BizLayerUtilControl.calcDistanceBetweenPoints(points.get(i - 1), points.get(i));
        }
        PathResult result = new PathResult(new VariantPathWrap(data.requestId, Math.round(length),
                Math.round(length / SPEED)));
        for (IRouteResultObserver observer : resultObservers) {
            observer.onNewRoute(data, result, null);
        }
        return data.requestId;
    }

    public int requestRouteRestoration(RouteRestorationOption option) {
        restorations.add(++lastRequestId);
        return lastRequestId;
    }

    public void abortRouteRestorationRequest(int requestId) {
        restorations.remove(requestId);
    }

    public boolean isRestorationPending(int requestId) {
        return restorations.contains(requestId);
    }

    /** Routes are reported at once, so there is nothing left to stop: true for any id it gave. */
    public boolean abortRequest(long requestId) {
        return requestId > 0 && requestId <= lastRequestId;
    }

    public void abortAllAosRouteRequest() {
    }

    /** The option's values as a query string. */
    public String getAosRequestRouteURL(RouteAosOption option) {
        return option.getParams().entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining("&"));
    }
}
