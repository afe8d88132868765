/*
 * Plans car routes and runs guidance on a map view, keeping a start, an end and a via list that
 * other calls fill in. Location fixes move the start and place the car, and dragging the map's fly
 * line sets the end. calRouteAOS sends the points as coordinate strings, while calRouteTbt,
 * recalRouteTbt and onReroute send them as a POIForRequest. getNewRoute then draws each returned
 * path through BizPresenter, builds list summaries and hands a NaviPath to NaviManager. Start and
 * end must be set before a route request, and a route should exist before startNavi; stopNavi and
 * setNaving(false) drop the end and vias.
 */
package com.autonavi.auto.presenter;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.autonavi.auto.common.CommonUtil;
import com.autonavi.auto.common.LocationUtils;
import com.autonavi.auto.test.control.DynaCustomCal;
import com.autonavi.auto.utils.LoggerUtil;
import com.autonavi.gbl.common.model.Coord2DDouble;
import com.autonavi.gbl.common.model.Coord3DDouble;
import com.autonavi.gbl.common.model.RectDouble;
import com.autonavi.gbl.common.path.drive.DrivePathAccessor;
import com.autonavi.gbl.common.path.drive.model.POIForRequest;
import com.autonavi.gbl.common.path.drive.model.POIInfo;
import com.autonavi.gbl.common.path.model.RoutePoint;
import com.autonavi.gbl.common.path.model.RoutePoints;
import com.autonavi.gbl.common.path.option.RouteOption;
import com.autonavi.gbl.common.path.result.PathResult;
import com.autonavi.gbl.common.path.result.VariantPathWrap;
import com.autonavi.gbl.guide.model.NaviPath;
import com.autonavi.gbl.layer.model.BizLayerUtilControl;
import com.autonavi.gbl.layer.model.DynamicLevelParam;
import com.autonavi.gbl.layer.model.RouteDrawStyle;
import com.autonavi.gbl.map.MapView;
import com.autonavi.gbl.map.layer.model.CarLoc;
import com.autonavi.gbl.map.layer.model.PathMatchInfo;
import com.autonavi.gbl.map.model.MapStyleParam;
import com.autonavi.gbl.map.observer.IGMapEventObserver;
import com.autonavi.gbl.pos.model.LocGnss;
import com.autonavi.gbl.pos.model.LocSignData;
import com.autonavi.gbl.route.model.RouteAosOption;
import com.autonavi.gbl.search.model.SearchRoadId;
import com.pridator.map.navi.MogoCalculatePath;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds native objects (RouteAosOption, POIForRequest, PathResult) and calls delete() on the old
 * one before it drops or replaces it.
 */
public class GuidePresenter {

    private static final String TAG = "GuidePresenter";

    // 目前导航状态，默认为未导航
    private boolean isNaving = false;

    //需要更新当前位置
    private boolean isNeedtoUpdateLoc = false;

    //更新位置的次数,达到3次后不再更新位置。
    private int locNum = 0;

    private Context mContext;

    private MapView mMapView;

    //起点
    private POIInfo startInfo = new POIInfo();

    //终点
    private POIInfo endInfo = new POIInfo();

    //途径点
    private ArrayList<POIInfo> vias = new ArrayList<POIInfo>();


    /**
     * Rebuilt by initRouteInfo, passed to BizPresenter in getNewRoute, and its first start point
     * is moved in place by onReroute.
     */
    private RoutePoints mPathPoints = new RoutePoints();

    private LocSignData mLocSignData;

    /**
     * Cleared and refilled on each non-null route result; the getter returns this same list, not a
     * copy.
     */
    List<MogoCalculatePath> mogoCalculatePaths = new ArrayList<>();

    //算路配置
    private RouteOption mRouteOption = RouteOption.create();

    //aos配置
    private RouteAosOption mRouteAosOption;

    /**
     * 路线规划结果
     */
    private PathResult newPaths;

    private SearchRoadId[] ids;

    private RectDouble rect = new RectDouble();

    /**
     * Point request shared by TBT requests, reroutes and the NaviPath built in getNewRoute;
     * whoever replaces it deletes the previous one first.
     */
    private POIForRequest mPoiForRequest;

    /**
     * True only when there are no vias and the straight-line distance between start and end is at
     * most 50000.
     */
    private boolean multiRouteFlag;

    /**
     * Set by onReroute and cleared by clearWeather; getNewRoute uses it to mark the NaviPath as a
     * reroute (type 2) or a plain route (type 1).
     */
    private boolean yaw = false;

    /**
     * Registers the fly-line observer and turns fly-line drawing on, so dragging the line's end on
     * the map sets the destination.
     */
    public GuidePresenter(MapView mapView, Context context) {
        this.mContext = context;
        this.mMapView = mapView;
        mMapView.addMapEventObserver(flyobserver);
        initFlyLine();
    }

    public void setVias(ArrayList<POIInfo> vias) {
        this.vias = vias;
    }

    /**
     * Automatic updates pass false, so they obey the three-fix limit; uninit must unregister this
     * same instance.
     */
    private LocationUtils.LocationCallback locationCallback = () -> updateLocation(false);

    /**
     * 初始化位置
     */
    public void initLoc() {
        LocationUtils.getInstance().initLocation(locationCallback);
    }

    /**
     * 更新当前位置
     */
    public void updateLocation(boolean isByHand) {
        // No data means an early return that does not count toward locNum.
        mLocSignData = LocationUtils.getInstance().getLocSignData();
        if (mLocSignData == null) {
            return;
        }
        // With locNum 0, 1 and 2 the fix is taken automatically; from locNum 3 on, only guidance
        // or a manual call lets it through.
        if (isNeedtoUpdateLoc || locNum < 3 || isByHand) {
            // The counter below still increments when there is no position service, so such calls
            // use up one of the three automatic fixes.
            if (NaviManager.getInstance().getPosService() != null) {
                int dataType = mLocSignData.dataType;
                StringBuilder sb = new StringBuilder(38);
                sb.append("\ndataType=").append(dataType);
                // Only fixes of type 16 move the start and the car; other types are just logged.
                if (dataType == 16) { //GNSS定位
                    LocGnss gnss = mLocSignData.gnss;
                    setStartInfo(new Coord2DDouble(gnss.stPtS.lon, gnss.stPtS.lat));
                    NaviManager.getInstance().setSignInfo(mLocSignData);
                    sb.append("\nlon = ").append(gnss.stPtS.lon).append(",lat = ").append(gnss.stPtS.lat);

                    //绘制小车
                    CarLoc carLoc = new CarLoc();
                    PathMatchInfo info = new PathMatchInfo();
                    info.longitude = gnss.stPtS.lon;
                    info.latitude = gnss.stPtS.lat;
                    // Heading is fixed, so the car icon points the same way on every fix.
                    info.carDir = 90;
                    carLoc.vecPathMatchInfo.add(info);
                    BizPresenter.getInstance().setCarPosition(carLoc);

                    // Centers the map only when the counted call with locNum 2 carries a type 16
                    // fix; a fix of another type there means no later call centers it.
                    if (locNum == 2) {
                        //第三次时，将地图中心点置为当前位置
                        MapManager.getInstance().setMapCenter(gnss.stPtS.lon, gnss.stPtS.lat, 0, false, true);
                    }
                    // Each accepted type 16 fix clears the one-off fly line.
                    clearFlyline();
                }
                LoggerUtil.d(TAG, sb.toString());
            }
            locNum++;
        }
    }

    /**
     * aos策略算路
     */
    public String calRouteAOS() {
        // Clears the fly line, the reroute flag and drawn paths before the request, so stale
        // routes are not shown with the new result.
        clearFlyline();
        clearWeather();
        BizPresenter.getInstance().clearAllPath();
        String routeUrl;
        if (startInfo != null && endInfo != null) {
            // Each request gets a fresh option, so no vias or alternative-route settings of an
            // earlier request are carried over.
            if (mRouteAosOption != null) {
                mRouteAosOption.delete();
            }
            mRouteAosOption = RouteAosOption.create();
            // Coordinates go in as decimal strings of the float-narrowed start and end values.
            mRouteAosOption.setFromX(String.valueOf(startInfo.realPos.lon));
            mRouteAosOption.setFromY(String.valueOf(startInfo.realPos.lat));
            mRouteAosOption.setToX(String.valueOf(endInfo.realPos.lon));
            mRouteAosOption.setToY(String.valueOf(endInfo.realPos.lat));

            double distance = BizLayerUtilControl.calcDistanceBetweenPoints
                    (new Coord2DDouble(startInfo.realPos.lon, startInfo.realPos.lat),
                            new Coord2DDouble(endInfo.realPos.lon, endInfo.realPos.lat));
            Log.i(TAG, "两点之间的距离: v = " + distance);

            // For example, no vias and a distance of 30000 gives true; any via gives false
            // whatever the distance.
            multiRouteFlag = vias.size() == 0 && distance <= 50000;

            // Builds "lon,lat|lon,lat" with no trailing separator; two vias give e.g.
            // "116.1,39.9|116.2,40.0".
            if (vias.size() > 0) {
                StringBuilder temp = new StringBuilder();
                for (int i = 0; i < vias.size(); i++) {
                    Coord2DDouble realPos = vias.get(i).realPos;
                    if (i == vias.size() - 1) {
                        temp.append(realPos.lon).append(",").append(realPos.lat);
                    } else {
                        temp.append(realPos.lon).append(",").append(realPos.lat).append("|");
                    }
                }
                mRouteAosOption.setViaPoints(temp.toString());
            }
            mRouteAosOption.setSdkVer(NaviManager.getInstance().getEngineVersion());
            mRouteAosOption.setRouteVer(NaviManager.getInstance().getRouteVersion());
            // Rebuilds mPoiForRequest and mPathPoints, which this request does not send but
            // getNewRoute later uses for drawing and guidance.
            initRouteInfo();
            // The alternative-route settings are applied only for short routes without vias.
            if (multiRouteFlag) {
                mRouteAosOption.setContentOption(16384);
                mRouteAosOption.setFlag(8388608);
                mRouteAosOption.setPolicy2("1");
            }
            // The request result is only shown in a toast; the URL is then read from the same
            // option and returned.
            int i = NaviManager.getInstance().requestAosRoute(mRouteAosOption);
            CommonUtil.showShortToast("cal route  i = " + i);
            routeUrl = NaviManager.getInstance().getAosRequestRouteURL(mRouteAosOption);

        } else {
            CommonUtil.showShortToast("请先设置起终点");
            routeUrl = "";
        }
        return routeUrl;
    }

    /**
     * TBT策略算路
     */
    public void calRouteTbt(int strategy, int code) {
        // Same clearing as calRouteAOS, so old paths and the reroute flag do not carry into the
        // new result.
        clearFlyline();
        clearWeather();
        BizPresenter.getInstance().clearAllPath();
        if (startInfo != null && endInfo != null) {
            String json = CommonUtil.getGson().toJson(startInfo);
            Log.d(TAG, "calRouteTbt: start = " + json);
            String json2 = CommonUtil.getGson().toJson(endInfo);
            Log.d(TAG, "calRouteTbt: end = " + json2);
            // initRouteInfo must run before setPOIForRequest, because it deletes and replaces
            // mPoiForRequest; using the earlier reference would hand over a deleted object.
            mRouteOption = RouteOption.create();
            initRouteInfo();
            mRouteOption.setPOIForRequest(mPoiForRequest);
            mRouteOption.setRouteStrategy(strategy);
            mRouteOption.setConstrainCode(code);
            long i = NaviManager.getInstance().requestTbtRoute(mRouteOption);
            NaviManager.getInstance().controlRoute(17, "1");
            CommonUtil.showShortToast("cal route  i = " + i);
            NaviManager.getInstance().controlGuide(36, "0");
        } else {
            CommonUtil.showShortToast("请先设置起终点");
        }

    }



    /**
     * Same steps as calRouteTbt, but with constraint code 0.
     */
    public void recalRouteTbt(int strategy) {
        clearFlyline();
        clearWeather();
        BizPresenter.getInstance().clearAllPath();
        if (startInfo != null && endInfo != null) {
            String json = CommonUtil.getGson().toJson(startInfo);
            Log.d(TAG, "calRouteTbt: start = " + json);
            String json2 = CommonUtil.getGson().toJson(endInfo);
            Log.d(TAG, "calRouteTbt: end = " + json2);
            mRouteOption = RouteOption.create();
            initRouteInfo();
            mRouteOption.setPOIForRequest(mPoiForRequest);
            mRouteOption.setRouteStrategy(strategy);
            mRouteOption.setConstrainCode(0);
            long i = NaviManager.getInstance().requestTbtRoute(mRouteOption);
            NaviManager.getInstance().controlRoute(17, "1");
            CommonUtil.showShortToast("cal route  i = " + i);
            NaviManager.getInstance().controlGuide(36, "0");
        } else {
            CommonUtil.showShortToast("请先设置起终点");
        }

    }

    /**
     * 算路请求
     */
    private void initRouteInfo() {
        // Each call replaces the request, releasing the old one; index 0 is the start, 1 each via
        // in list order, 2 the end.
        if (mPoiForRequest != null) {
            mPoiForRequest.delete();
        }
        mPoiForRequest = POIForRequest.create();
        mPoiForRequest.addPoint(0, startInfo);
        mPoiForRequest.addPoint(2, endInfo);

        // A null or empty via list just leaves the via points out of both structures.
        int len = vias == null ? 0 : vias.size();
        if (len > 0) {
            for (int i = 0; i < len; i++) {
                mPoiForRequest.addPoint(1, vias.get(i));
            }
        }


        //起始点
        mPathPoints = new RoutePoints();
        mPathPoints.mStartPoints.clear();
        mPathPoints.mEndPoints.clear();

        mPathPoints.mStartPoints.add(
                new RoutePoint(
                        true,
                        new Coord3DDouble(
                                startInfo.realPos.lon,
                                startInfo.realPos.lat,
                                0
                        )
                )
        );
        mPathPoints.mEndPoints.add(
                new RoutePoint(
                        true,
                        new Coord3DDouble(
                                endInfo.realPos.lon,
                                endInfo.realPos.lat,
                                0
                        )
                )
        );
        //途经点
        if (len > 0) {
            ArrayList<RoutePoint> viaPointsList = new ArrayList<>(len);
            mPathPoints.mViaPoints = viaPointsList;
            for (int i = 0; i < len; i++) {
                viaPointsList.add(new RoutePoint(
                        true,
                        new Coord3DDouble(
                                vias.get(i).realPos.lon,
                                vias.get(i).realPos.lat,
                                0
                        )
                ));
            }
        }

    }


    /**
     * 发起导航
     */
    public boolean startNavi(int type) {
        if (!isNaving) {
            switch (type) {
                case 0:
                    if (startInfo != null && endInfo != null) {
                        isNaving = NaviManager.getInstance().startNavi(type);
                        if (type == 0) {
                            isNeedtoUpdateLoc = isNaving;
                        }
                    } else {
                        Toast.makeText(mContext, "请先设置路线", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 1:
                    if (startInfo != null && endInfo != null) {
                        isNaving = NaviManager.getInstance().startNavi(type);
                        if (type == 0) {
                            isNeedtoUpdateLoc = isNaving;
                        }
                    } else {
                        Toast.makeText(mContext, "请先设置路线", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case 2:
                    isNaving = NaviManager.getInstance().startNavi(type);
                    isNeedtoUpdateLoc = isNaving;
                    break;
            }
            // On success the reroute flag is reset and the fly line is switched off for good,
            // since only the constructor turns it back on.
            if (isNaving) { //导航状态
                clearWeather();
                destroyFlyline();
                NaviManager.getInstance().controlGuide(34, "320");
            }
            // Returns the result of NaviManager.startNavi, or false when a route point is missing.
            return isNaving;
        } else {
            Toast.makeText(mContext, "不要重复导航", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * 重置偏航标记
     */
    public void clearWeather() {
        yaw = false;

    }

    /**
     * 停止导航
     */
    public boolean stopNavi() {
        // State is reset only when the engine confirms the stop; the start point is kept, so a
        // later route starts from the last known position.
        boolean isStopNavi = NaviManager.getInstance().stopNavi();
        if (isStopNavi) {
            BizPresenter.getInstance().clearAllPath();
            isNeedtoUpdateLoc = false;
            isNaving = false;

            vias.clear();
            endInfo = null;
            CommonUtil.showShortToast("停止导航成功");
        }
        return isStopNavi;
    }

    /**
     * 将某个坐标设置为起点
     */
    public void setStartInfo(Coord2DDouble presspoints) {
        if (startInfo == null) {
            startInfo = new POIInfo();
        }
        startInfo.realPos.lon = (float) presspoints.lon;
        startInfo.realPos.lat = (float) presspoints.lat;

        Log.i(TAG, "setStartInfo lon = " + startInfo.realPos.lon + ",lat = " + startInfo.realPos.lat);
    }


    /**
     * 将某个坐标设为终点
     */
    public void setEndInfo(Coord2DDouble presspoints) {
        if (endInfo == null) {
            endInfo = new POIInfo();
        }
        endInfo.realPos.lon = (float) presspoints.lon;
        endInfo.realPos.lat = (float) presspoints.lat;

    }

    /**
     * A setter despite its name: true makes updateLocation accept every fix, false brings back the
     * three-fix limit.
     */
    public void isUpdateLoc(boolean isUpdateLoc) {
        this.isNeedtoUpdateLoc = isUpdateLoc;
    }

    /**
     * 清除模拟直线
     */
    public void clearFlyline() {
        MapManager.getInstance().getMapView().getOperatorFlyline().clearFlyLineOnce();
    }

    /**
     * 销毁模拟直线
     */
    public void destroyFlyline() {
        MapManager.getInstance().getMapView().getOperatorFlyline().setDrawFlyLine(false, false);
        MapManager.getInstance().getMapView().getOperatorFlyline().clearFlyLineOnce();
    }

    /**
     * 算路成功后的回调
     */
    public void getNewRoute(int type, PathResult pathResult, int strategy) {
        if (null == pathResult) {
            return;
        }
        // Cleared even when the result holds no paths, so a zero-path result leaves an empty list.
        mogoCalculatePaths.clear();

        long pathCount = pathResult.getPathCount();
        Log.i(TAG, "onNewRoute: 路线个数 = " + pathCount);
        NaviPath naviPath = new NaviPath();

        ArrayList<VariantPathWrap> paths = new ArrayList<>();

        // 组织变量
        for (int i = 0; i < pathCount; i++) {
            VariantPathWrap pathInfo = pathResult.getPath(i);
            //打上路线标识
            pathInfo.setMIsDrawPath(true);
            pathInfo.setMIsDrawPathCamera(true);
            pathInfo.setMIsDrawPathTrafficLight(true);
            pathInfo.setMIsDrawArrow(true);
            pathInfo.setMIsVisible(true);
            pathInfo.setMIsTrafficEventOpen(true);
            pathInfo.setMIsHighLightRoadName(true);
            paths.add(pathInfo);

            MogoCalculatePath mogoCalculatePath = new MogoCalculatePath();
            // Distance and time go through getDistance and formatTime; the strategy name is a
            // fixed text plus the path index.
            DrivePathAccessor accessor = DrivePathAccessor.create(pathInfo);
            mogoCalculatePath.setDistance(getDistance(accessor.getLength()));
            mogoCalculatePath.setPathId(accessor.getPathID());
            mogoCalculatePath.setStrategyName("找不到方法" + (i));
            mogoCalculatePath.setTime(formatTime(accessor.getStaticTravelTime()));
            mogoCalculatePath.setTrafficLights((int) accessor.getTrafficLightCount());

            mogoCalculatePaths.add(mogoCalculatePath);
        }
        naviPath.setVecPaths(paths);
        naviPath.setPoint(mPoiForRequest);

        MapStyleParam styleParam = mMapView.getOperatorStyle().getMapStyle();
        styleParam.state = 1;
        // Sets the style state to 1 before the paths are drawn.
        mMapView.getOperatorStyle().setMapStyle(styleParam, false);

        // Weather is asked only for the first path, and only when there is at least one.
        if (pathCount > 0) {
            VariantPathWrap thePath = pathResult.getPath(0);
            //请求新路线天气信息
            NaviManager.getInstance().requestPathWeather(thePath);
        }
        //设置路线样式
        RouteDrawStyle mainRouteDrawStyle = new RouteDrawStyle();
        mainRouteDrawStyle.mIsNavi = true;
        mainRouteDrawStyle.mRouteMapMode = 0;
        mainRouteDrawStyle.mRouteScene = 0;
        BizPresenter.getInstance().getBizGuideRouteControl().setPathDrawStyle(mainRouteDrawStyle);

        // Uses the points built by the last initRouteInfo or moved by onReroute, not points taken
        // from the result.
        BizPresenter.getInstance().setPathPoints(mPathPoints);

        //设置多线数据
        BizPresenter.getInstance().getBizGuideRouteControl().setPathInfos(paths, 0);
        //更新路径
        BizPresenter.getInstance().getBizGuideRouteControl().updatePaths();


        Log.i(TAG, "onNewRoute: rect = " + rect);
        //记录新路线集合
        PathResult oldPaths = newPaths;
        newPaths = pathResult;
        Log.i(TAG, "onNewRoute: oldPaths " + (oldPaths == null ? " 为空" : " 不为空"));


        CommonUtil.showShortToast("算路成功,路线个数:" + pathCount);


        if (yaw) {
            naviPath.setType(2);
        } else {
            naviPath.setType(1);
        }


        if (oldPaths != null) {
            //清除掉上一次的路线缓存
            oldPaths.delete();
            Log.i(TAG, "onNewRoute: 清除了上一次的路线缓存 ");
        }

        naviPath.setStrategy(strategy);

        // Guidance receives the same paths as the drawing layer, with index 0 as the chosen one.
        NaviManager.getInstance().setNaviPath(naviPath, 0);
        int iconType = 3;
        NaviManager.getInstance().controlGuide(15, String.valueOf(iconType));

        NaviManager.getInstance().controlGuide(61, "1");
        BizPresenter.getInstance().getBizGuideRouteControl().setPassGreyMode(true);


        //动态显隐
        DynamicLevelParam param = new DynamicLevelParam();
        BizPresenter.getInstance().getBizGuideRouteControl().initDynamicLevel(param);
        BizPresenter.getInstance().getBizGuideRouteControl().setDynamicLevelCustomCalculator(DynaCustomCal.getInstance());
        BizPresenter.getInstance().getBizGuideRouteControl().openDynamicLevel(true);

    }

    /**
     * 将米数作为一个文本格式化
     */
    public String getDistance(long distance) {
        if (distance == -1) {
            return "路程总程未获取";
        }

        String text;
        if (distance >= 1000) {
            text = String.format("%.1f公里", distance / 1000f);
        } else {
            text = distance + "米";
        }
        return text;
    }

    //将时间秒格式化成文字
    private String formatTime(long second) {
        StringBuilder sb = new StringBuilder();
        long hours = second / 3600;
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        long leftSeconds = second - 60 * 60 * hours;

        long divide = leftSeconds / 60;

        sb.append(divide > 1 ? divide : 1).append("分钟");
        return sb.toString();
    }

    /**
     * Stops location and unregisters the callback instance registered by initLoc, then clears the
     * drawn paths and the fly line and drops the context and map references.
     */
    public void uninit() {
        mContext = null;
        LocationUtils locationUtils = LocationUtils.getInstance();
        locationUtils.stopLocation();
        locationUtils.unregisterLocationCallback(locationCallback);

        BizPresenter.getInstance().clearAllPath();
        destroyFlyline();

        mMapView = null;
    }

    /**
     * Moves the start to the car's current position, then asks the engine to reroute to the same
     * end through the same vias. It needs a car position with at least one match entry, a start
     * point in mPathPoints and a non-null endInfo. yaw is set so the next getNewRoute marks its
     * NaviPath as a reroute.
     */
    public void onReroute(RouteOption rerouteOption) {
        Log.i(TAG, "onReroute: ");
        // Writes the incoming option and its constraint code to a text file before anything in it
        // is changed.
        CommonUtil.writeTxtToSDCard("routeOption", CommonUtil.getGson().toJson(rerouteOption) + "\n\r" + "rerouteOption.getConstrainCode() = " + rerouteOption.getConstrainCode());

        int constrainCode = rerouteOption.getConstrainCode();
        yaw = true;

        CommonUtil.showShortToast("偏航重算中...");

        CarLoc carLoc = BizPresenter.getInstance().getBizCarControl().getCarPosition();
        PathMatchInfo pathMatchInfo = carLoc.vecPathMatchInfo.get(0);
        startInfo.realPos.lon = (float) pathMatchInfo.longitude;
        startInfo.realPos.lat = (float) pathMatchInfo.latitude;
        // Updates the start point of mPathPoints in place, so the next getNewRoute draws the route
        // from the car position.
        Coord3DDouble startPoint = mPathPoints.mStartPoints.get(0).mPos;
        startPoint.lon = startInfo.realPos.lon;
        startPoint.lat = startInfo.realPos.lat;


        double distance = BizLayerUtilControl.calcDistanceBetweenPoints
                (new Coord2DDouble(startInfo.realPos.lon, startInfo.realPos.lat),
                        new Coord2DDouble(endInfo.realPos.lon, endInfo.realPos.lat));
        Log.i(TAG, "重算路 : v = " + distance);
        // Short reroutes without vias get bit 4 added to the engine's constraint code, e.g. 1
        // becomes 5; other reroutes are forced to strategy 0.
        if (vias.size() == 0 && distance <= 50000) {
            constrainCode |= 4;
            multiRouteFlag = true;
        } else {
            multiRouteFlag = false;
            rerouteOption.setRouteStrategy(0);
        }

        rerouteOption.setConstrainCode(constrainCode);
        if (mPoiForRequest != null) {
            mPoiForRequest.delete();
            mPoiForRequest = null;
        }
        // The vias are kept, so the new route still passes them.
        mPoiForRequest = POIForRequest.create();
        mPoiForRequest.addPoint(0, startInfo);
        mPoiForRequest.addPoint(2, endInfo);
        for (POIInfo via : vias) {
            mPoiForRequest.addPoint(1, via);
        }

        rerouteOption.setPOIForRequest(mPoiForRequest);
        long i = NaviManager.getInstance().requestReroute(rerouteOption);
        Log.i(TAG, "重算路 onReroute: i = " + i);


    }


    /**
     * Reports the flag set by startNavi, stopNavi or setNaving.
     */
    public boolean isNaving() {
        return isNaving;
    }

    /**
     * Unlike stopNavi, this does not call the engine or clear the drawn paths.
     */
    public void setNaving(boolean naving) {
        // Setting guidance off drops the end and vias, as stopNavi does.
        if (!naving) {
            vias.clear();
            endInfo = null;
        }
        isNaving = naving;

    }


    /**
     * 初始化模拟直线
     */

    private void initFlyLine() {
        MapManager.getInstance().getMapView().getOperatorFlyline().setDrawFlyLine(true, true);
    }

    /**
     * Only the move-end callback acts: it copies the fly line's end point into endInfo. The others
     * just log, and the callbacks that return a value return false.
     */
    private IGMapEventObserver flyobserver = new IGMapEventObserver() {

        @Override
        public void onClickFlyLineEnd(boolean isTrafficEvent) {
            Log.i(TAG, "onClickFlyLineEnd: ");
        }

        @Override
        public boolean onFlyLineMoveStart() {
            Log.i(TAG, "onFlyLineMoveStart: ");
            return false;
        }

        @Override
        public boolean onFlyLineMoveEnd() {
            Log.i(TAG, "onFlyLineMoveEnd: ");

            setEndInfo(
                    new Coord2DDouble(
                            MapManager.getInstance().getMapView().getOperatorFlyline().getFlyEndPoint().lon,
                            MapManager.getInstance().getMapView().getOperatorFlyline().getFlyEndPoint().lat
                    )
            );
            Log.d(TAG, "onClickFlyLineEnd: endlong" + MapManager.getInstance().getMapView().getOperatorFlyline().getFlyEndPoint().lon + ",endlat" + MapManager.getInstance().getMapView().getOperatorFlyline().getFlyEndPoint().lat);

            return false;
        }

        @Override
        public void onTouchCauseCruiseFreeView() {
            Log.i(TAG, "onTouchCauseCruiseFreeView: ");
        }
    };

    /**
     * Returns the live list, which the next getNewRoute clears and refills.
     */
    public List<MogoCalculatePath> getMogoCalculatePaths() {
        return mogoCalculatePaths;
    }

    /**
     * The returned result stays valid only until the next result arrives, since getNewRoute then
     * deletes it.
     */
    public PathResult getNewPaths() {
        return newPaths;
    }
}
