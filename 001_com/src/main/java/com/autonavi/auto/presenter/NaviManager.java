/*
 * Wraps the positioning, route-planning, guidance and positioning-replay services taken from
 * ServiceMgr behind one lazily created singleton. init builds positioning, then route, then
 * guidance, binds positioning to guidance, sets up replay and subscribes to location changes;
 * uninit clears pending messages and observer slots, removes the services and resets the init
 * handles. Callers plan routes and drive guidance through the wrapper methods, which mostly check
 * the service field for null and return a default value instead. Engine callbacks arrive on this
 * object and are mostly packed into a Message with a fixed numeric code and posted through the
 * shared AutoMessenger; a few are turned into text with sendCommonMessage, and some are ignored.
 */
package com.autonavi.auto.presenter;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.autonavi.auto.common.AutoConstant;
import com.autonavi.auto.common.AutoMessenger;
import com.autonavi.auto.common.CommonUtil;
import com.autonavi.auto.common.LocationInstrument;
import com.autonavi.auto.utils.GuideUtil;
import com.autonavi.auto.utils.LoggerUtil;
import com.autonavi.gbl.common.model.Coord3DDouble;
import com.autonavi.gbl.common.model.ElecInfoConfig;
import com.autonavi.gbl.common.path.drive.model.POIForRequest;
import com.autonavi.gbl.common.path.drive.model.POIInfo;
import com.autonavi.gbl.common.path.drive.model.TollGateInfo;
import com.autonavi.gbl.common.path.option.RouteOption;
import com.autonavi.gbl.common.path.option.RouteStrategy;
import com.autonavi.gbl.common.path.option.RouteType;
import com.autonavi.gbl.common.path.option.UserAvoidInfo;
import com.autonavi.gbl.common.path.result.PathResult;
import com.autonavi.gbl.common.path.result.VariantPathWrap;
import com.autonavi.gbl.guide.GuideService;
import com.autonavi.gbl.guide.model.AsyncInfo;
import com.autonavi.gbl.guide.model.CrossImageInfo;
import com.autonavi.gbl.guide.model.CruiseCongestionInfo;
import com.autonavi.gbl.guide.model.CruiseEventInfo;
import com.autonavi.gbl.guide.model.CruiseFacilityInfo;
import com.autonavi.gbl.guide.model.CruiseInfo;
import com.autonavi.gbl.guide.model.CruiseTimeAndDist;
import com.autonavi.gbl.guide.model.DriveEventTip;
import com.autonavi.gbl.guide.model.ElecVehicleETAInfo;
import com.autonavi.gbl.guide.model.ExitDirectionInfo;
import com.autonavi.gbl.guide.model.LaneInfo;
import com.autonavi.gbl.guide.model.LightBarInfo;
import com.autonavi.gbl.guide.model.LockScreenTip;
import com.autonavi.gbl.guide.model.ManeuverInfo;
import com.autonavi.gbl.guide.model.MixForkInfo;
import com.autonavi.gbl.guide.model.NaviCamera;
import com.autonavi.gbl.guide.model.NaviCongestionInfo;
import com.autonavi.gbl.guide.model.NaviFacility;
import com.autonavi.gbl.guide.model.NaviInfo;
import com.autonavi.gbl.guide.model.NaviIntervalCamera;
import com.autonavi.gbl.guide.model.NaviIntervalCameraDynamicInfo;
import com.autonavi.gbl.guide.model.NaviPath;
import com.autonavi.gbl.guide.model.NaviRoadFacility;
import com.autonavi.gbl.guide.model.NaviStatisticsInfo;
import com.autonavi.gbl.guide.model.NaviWeatherInfo;
import com.autonavi.gbl.guide.model.ObtainInfo;
import com.autonavi.gbl.guide.model.PathTrafficEventInfo;
import com.autonavi.gbl.guide.model.RouteTrafficEventInfo;
import com.autonavi.gbl.guide.model.SocolEventInfo;
import com.autonavi.gbl.guide.model.SoundInfo;
import com.autonavi.gbl.guide.model.SuggestChangePathReason;
import com.autonavi.gbl.guide.model.TMCIncidentReport;
import com.autonavi.gbl.guide.model.TrafficSignal;
import com.autonavi.gbl.guide.model.guidecontrol.NaviParam;
import com.autonavi.gbl.guide.model.guidecontrol.Param;
import com.autonavi.gbl.guide.observer.ICruiseObserver;
import com.autonavi.gbl.guide.observer.INaviObserver;
import com.autonavi.gbl.guide.observer.ISoundPlayObserver;
import com.autonavi.gbl.pos.PosService;
import com.autonavi.gbl.pos.model.DrInfo;
import com.autonavi.gbl.pos.model.LocInfo;
import com.autonavi.gbl.pos.model.LocLogConf;
import com.autonavi.gbl.pos.model.LocModeType;
import com.autonavi.gbl.pos.model.LocParallelRoadInfo;
import com.autonavi.gbl.pos.model.LocSignData;
import com.autonavi.gbl.pos.model.PosWorkPath;
import com.autonavi.gbl.pos.observer.IPosDrInfoObserver;
import com.autonavi.gbl.pos.observer.IPosLocInfoObserver;
import com.autonavi.gbl.pos.observer.IPosParallelRoadObserver;
import com.autonavi.gbl.pos.observer.IPosSignInfoObserver;
import com.autonavi.gbl.pos.observer.IPosSwitchParallelRoadObserver;
import com.autonavi.gbl.pos.replay.PosReplayService;
import com.autonavi.gbl.route.RouteService;
import com.autonavi.gbl.route.model.PathResultData;
import com.autonavi.gbl.route.model.RouteAosOption;
import com.autonavi.gbl.route.model.RouteRestorationOption;
import com.autonavi.gbl.route.model.WeatherLabelItem;
import com.autonavi.gbl.route.observer.IRouteResultObserver;
import com.autonavi.gbl.route.observer.IRouteWeatherObserver;
import com.autonavi.gbl.servicemanager.ServiceMgr;
import com.autonavi.gbl.util.model.BinaryStream;
import com.pridator.utils.logger.Logger;

import java.util.ArrayList;

/**
 * Registers itself as the observer on the route, guidance and positioning services and as the
 * location listener, so all engine events come through this one object. It also keeps one optional
 * external observer slot per interface, which uninit clears.
 */
public class NaviManager implements IRouteResultObserver, ICruiseObserver, INaviObserver, IRouteWeatherObserver,
        ISoundPlayObserver, IPosLocInfoObserver, IPosParallelRoadObserver, IPosSwitchParallelRoadObserver,
        LocationInstrument.OnLocationChangeListener, IPosDrInfoObserver, IPosSignInfoObserver {
    private static final String TAG = "NaviManager";

    /**
     * Shared messenger that every forwarding callback posts into; uninit and stopNavi clear its
     * pending messages.
     */
    public final AutoMessenger mMessenger;

    /**
     * 超时::算路tbt(ms)::默认5s
     */
    private int mTbtReqTimeOut = 5000;

    /**
     * 超时::算路aos(ms)::默认8s
     */
    private long mAosReqTimeOut = 8000;

    /**
     * 默认不同步测试服务器参数参数
     */
    private boolean mSyncAmapAutoPara = false;

    /**
     * Result of GuideService.init; -9999 means not initialised, and only 0 counts as success in
     * isInitSuccess.
     */
    private int guide;
    /**
     * Result of RouteService.init, with the same -9999 sentinel and the same 0-means-success rule
     * as guide.
     */
    private long route;
    /**
     * Result of PosService.init, with the same -9999 sentinel and the same 0-means-success rule as
     * guide.
     */
    private long pos;
    /**
     * These four service fields are null before init and after uninit; wrapper methods test them
     * to decide whether to call through.
     */
    private PosService mPosService;
    private GuideService mGuideService;
    private RouteService mRouteService;
    private PosReplayService mPosReplayService;

    public PosService getPosService(){
        return mPosService;
    }

    public GuideService getGuideService(){
        return mGuideService;
    }

    public RouteService getRouteService(){
        return mRouteService;
    }

    /**
     * Holder idiom: the JVM creates mInstance only when getInstance first touches this class, and
     * class initialisation makes that creation happen once.
     */
    private static class TBTManagerHolder {
        private static NaviManager mInstance = new NaviManager();
    }

    /**
     * Starts every handle at -9999 so isInitSuccess is false until init has run and all three
     * services returned 0.
     */
    private NaviManager() {
        guide = -9999;
        route = -9999;
        pos = -9999;
        mMessenger = AutoMessenger.getInstance();
    }

    /**
     * Creating the instance does not start any service; init must be called before the request and
     * guidance methods do anything.
     */
    public static NaviManager getInstance() {
        return TBTManagerHolder.mInstance;
    }

    /**
     * Returns true only when positioning, route and guidance init each returned 0; the bind result
     * and replay setup are not part of the check.
     */
    public boolean init(){
        initTBT();
        return isInitSuccess();
    }

    /**
     * Positioning and guidance must both exist before bindPos2Guide, so the order of the three
     * init calls matters; the location listener is attached last so onLocationChange can reach a
     * fully built PosService.
     */
    private void initTBT(){
        initPos();
        initRoute();
        initGuide();
        // 绑定服务
        int i = ServiceMgr.getServiceMgrInstance().bindPos2Guide(mPosService, mGuideService);
        // The bind result is only logged and does not affect isInitSuccess.
        Log.i(TAG, "initTBT: 绑定服务 i = " + i);

        initPosReplay();
        LocationInstrument.getInstance().setOnLocationChangeListener(this);
    }

    /**
     * Builds the positioning mode bits from AutoConstant.YJDSeason2Type, creates the positioning
     * service with the working paths, subscribes this object to its loc-info, parallel-road,
     * switch, DR and sign callbacks, and later shows the chosen mode name as a toast.
     */
    private void initPos(){
        LocModeType type = new LocModeType();
        // Wraps the shared static index into the range of YJDNames and writes it back, so later
        // readers such as the toast see the same value; with N names a stored value of N + 1
        // becomes 1.
        AutoConstant.YJDSeason2Type %= AutoConstant.YJDNames.length;
        // Case 0 sets one bit, case 1 sets that bit plus 0x4000, case 2 sets a different single
        // bit; any other value leaves funcs as constructed.
        switch (AutoConstant.YJDSeason2Type) {
            case 0: {
                type.funcs |= 0x2000;
                break;
            }
            case 1: {
                type.funcs |= 0x2000;
                type.funcs |= 0x4000;
                break;
            }
            case 2: {
                type.funcs |= 0x20000000;
                break;
            }
        }

        PosWorkPath posWorkPath = new PosWorkPath();
        posWorkPath.contextPath = AutoConstant.PATH + "/pos/";
        posWorkPath.locPath = AutoConstant.PATH + "/pos/";
        // 9: 定位服务
        mPosService = (PosService) ServiceMgr.getServiceMgrInstance().getBLService(9);
        // The returned code is kept in pos; only 0 lets isInitSuccess pass.
        pos = mPosService.init(posWorkPath, type, null);
        Logger.e(TAG, "pos = %s", pos);
        // Observers are added after init so the service exists; destroyPos removes the same five
        // observers before dropping the service.
        mPosService.addLocInfoObserver(this, 0);
        mPosService.addParallelRoadObserver(this);
        mPosService.addSwitchParallelRoadObserver(this);
        mPosService.signalRecordSwitch(true, new LocLogConf());
        mPosService.addPosDrInfoObserver(this);
        mPosService.addSignInfoObserver(this);
        // The toast runs 2000 ms later on CommonUtil's handler and reads YJDSeason2Type at that
        // moment, not when it was posted.
        CommonUtil.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtil.showShortToast(AutoConstant.YJDNames[AutoConstant.YJDSeason2Type]);
            }
        }, 2000);
    }

    /**
     * Creates the route service, applies two control settings right after init, and subscribes
     * this object to route-result and route-weather callbacks.
     */
    private void initRoute(){
        // 13: 算路服务
        mRouteService = (RouteService) ServiceMgr.getServiceMgrInstance().getBLService(13);
        Log.i(TAG, "initRouteService: mRouteService = " + mRouteService);
        // The returned code is kept in route; only 0 lets isInitSuccess pass.
        route = mRouteService.init();
        mRouteService.control(361, "AutoAR");
        mRouteService.control(15, "1");
        Log.i(TAG, "initRouteService: route = " + route);
        mRouteService.addRouteResultObserver(this);
        mRouteService.addRouteWeatherObserver(this);
    }

    /**
     * Creates the guidance service, sets control flags before and after subscribing this object to
     * cruise, navigation and sound callbacks, and records the init code in guide.
     */
    private void initGuide(){
        // 12: 引导服务
        mGuideService = (GuideService) ServiceMgr.getServiceMgrInstance().getBLService(12);
        guide = mGuideService.init();
        mGuideService.control(59, "1");
        Log.i(TAG, "initGuide: " + mGuideService);
        mGuideService.addCruiseObserver(this);
        mGuideService.addNaviObserver(this);
        mGuideService.addSoundPlayObserver(this);
        Log.i(TAG, "initGuideService: guide = " + guide);
        mGuideService.control(58, "1");
        mGuideService.control(54, "1");
        mGuideService.control(5, "1");
        mGuideService.control(32, "1");
    }

    /**
     * Links the replay service to the positioning service created earlier, so initPos must have
     * run first; replay reads from test.loc under AutoConstant.SD_PATH with a speed setting of
     * 1000.
     */
    private void initPosReplay(){
        // 10: 定位回放服务
        mPosReplayService = (PosReplayService) ServiceMgr.getServiceMgrInstance().getBLService(10);
        mPosReplayService.setPosService(mPosService);
        mPosReplayService.setReplaySpeedTime(1000);
        mPosReplayService.setLocPath(AutoConstant.SD_PATH + "test.loc");
    }

    /**
     * Used as the gate in onLocationChange; after uninit the sentinels make it false again.
     */
    public boolean isInitSuccess() {
        return route == 0L && guide == 0 && pos == 0L;
    }

    /**
     * Clears pending messages and the external observer slots before tearing down replay,
     * guidance, route and positioning; the handles are then reset to -9999 and the location
     * listener is detached, so a later init starts from a clean state.
     */
    public void uninit() {
        LoggerUtil.w(AutoConstant.TAG_BLAction, "naviManager uninit...");
        mMessenger.clearAllMessages();
        mRouteObserver = null;
        mRouteWeatherObserver = null;
        mNaviObserver = null;
        mCruiseObserver = null;
        mPosLocInfoObserver = null;
        mPosParallelRoadObserver = null;
        mPosSwitchParallelRoadObserver = null;
        mPosDrInfoObserver = null;
        mPosSignInfoObserver = null;
        destoryPosReplay();
        destoryGuide();
        destroyRoute();
        destroyPos();
        route = -9999;
        guide = -9999;
        pos = -9999;
        LocationInstrument.getInstance().setOnLocationChangeListener(null);
    }

    /**
     * The null check makes a second uninit a no-op here and in the other destroy methods.
     */
    private void destoryPosReplay(){
        if (mPosReplayService != null) {
            ServiceMgr.getServiceMgrInstance().removeBLService(10);
            mPosReplayService = null;
        }
    }

    /**
     * Removes the same observers initPos added, then releases service 9 and nulls the field so the
     * wrappers below fall back to their defaults.
     */
    private void destroyPos(){
        if (mPosService != null){
            mPosService.removeLocInfoObserver(this);
            mPosService.removeParallelRoadObserver(this);
            mPosService.removeSwitchParallelRoadObserver(this);
            mPosService.removePosDrInfoObserver(this);
            mPosService.removeSignInfoObserver(this);
            ServiceMgr.getServiceMgrInstance().removeBLService(9);
            mPosService = null;
        }
    }

    /**
     * Silently does nothing when positioning has not been created or has been destroyed.
     */
    public void setContextPos(Coord3DDouble contextPos, float azimuth){
        if (mPosService != null){
            mPosService.setContextPos(contextPos,azimuth);
        }
    }

    private void destroyRoute(){
        if (mRouteService != null) {
            mRouteService.removeRouteResultObserver(this);
            mRouteService.removeRouteWeatherObserver(this);
            ServiceMgr.getServiceMgrInstance().removeBLService(13);
            mRouteService = null;
        }
    }

    private void destoryGuide(){
        if (mGuideService != null) {
            mGuideService.removeCruiseObserver(this);
            mGuideService.removeNaviObserver(this);
            mGuideService.removeSoundPlayObserver(this);
            ServiceMgr.getServiceMgrInstance().removeBLService(12);
            mGuideService = null;
        }
    }

    /**
     * Short-circuit returns false without calling anything when the route service is absent, so
     * false means either no service or a refused setting.
     */
    public boolean controlRoute(int key, String value){
        return mRouteService != null && mRouteService.control(key, value);
    }

    /**
     * Same null-or-refused rule as controlRoute, applied to the guidance service.
     */
    public boolean controlGuide(int key, String value){
        return mGuideService != null && mGuideService.control(key, value);
    }

    /**
     * Logs the service reference so a null service shows in the log; returns false when guidance
     * is absent.
     */
    public boolean setGuideParam(Param param){
        Log.i(TAG, "setGuideParam: " + mGuideService);
        return mGuideService != null && mGuideService.setParam(param);
    }

    public void setSignInfo(LocSignData pLocSignData){
        if (mPosService != null){
            mPosService.setSignInfo(pLocSignData);
        }
    }

    /**
     * Maps 1 to start, 2 to pause, 3 to resume and 4 to stop; any other value is ignored. The
     * replay service is dereferenced without a null check, so this must only be called between
     * init and uninit.
     */
    public void controlReplay(int value){
        switch (value){
            case 1:{
                mPosReplayService.start();
                break;
            }
            case 2: {
                mPosReplayService.pause();
                break;
            }
            case 3:{
                mPosReplayService.resume();
                break;
            }
            case 4 : {
                mPosReplayService.stop();
                break;
            }
            default:break;
        }
    }

    /**
     * 定位回调方法
     * @param data
     */
    @Override
    public void onLocationChange(LocSignData data) {
        // Forwards location input to positioning only when all three services initialised with 0;
        // before init or after uninit the update is dropped.
        if (isInitSuccess()) {
            mPosService.setSignInfo(data);
        }
    }

    /**
     * Single slot: registering replaces any previous observer, and unregister clears the slot
     * whatever argument is passed. The same rule holds for every observer slot below.
     */
    private IRouteResultObserver mRouteObserver;

    public void registerRouteObserver(IRouteResultObserver observer) {
        mRouteObserver = observer;
    }

    public void unregisterRouteObserver(IRouteResultObserver observer) {
        mRouteObserver = null;
    }

    public IRouteResultObserver getRouteObservers() {
        return mRouteObserver;
    }

    private IRouteWeatherObserver mRouteWeatherObserver;

    public void registerRouteWeatherObserver(IRouteWeatherObserver observer) {
        mRouteWeatherObserver = observer;
    }

    public void unregisterRouteWeatherObserver(IRouteWeatherObserver observer) {
        mRouteWeatherObserver = null;
    }

    public IRouteWeatherObserver getRouteWeatherObserver() {
        return mRouteWeatherObserver;
    }

    private INaviObserver mNaviObserver;

    public void registerNaviObserver(INaviObserver observer) {
        mNaviObserver = observer;
    }

    public void unregisterNaviObserver(INaviObserver observer) {
        mNaviObserver = null;
    }

    public INaviObserver getNaviObserver() {
        return mNaviObserver;
    }

    private ICruiseObserver mCruiseObserver;

    public void registerCruiseObserver(ICruiseObserver observer) {
        mCruiseObserver = observer;
    }

    public void unregisterCruiseObserver(ICruiseObserver observer) {
        mCruiseObserver = null;
    }

    public ICruiseObserver getCruiseObserver() {
        return mCruiseObserver;
    }

    private IPosLocInfoObserver mPosLocInfoObserver;

    public void registerIPosLocInfoObserver(IPosLocInfoObserver observer) {
        mPosLocInfoObserver = observer;
    }

    public void unregisterPosLocInfoObserver(IPosLocInfoObserver observer) {
        mPosLocInfoObserver = null;
    }

    public IPosLocInfoObserver getPosLocInfoObserver() {
        return mPosLocInfoObserver;
    }

    private IPosParallelRoadObserver mPosParallelRoadObserver;

    public void registerIPosParallelRoadObserver(IPosParallelRoadObserver observer) {
        mPosParallelRoadObserver = observer;
    }

    public void unregisterPosParallelRoadObserver(IPosParallelRoadObserver observer) {
        mPosParallelRoadObserver = null;
    }

    public IPosParallelRoadObserver getPosParallelRoadObserver() {
        return mPosParallelRoadObserver;
    }

    private IPosSwitchParallelRoadObserver mPosSwitchParallelRoadObserver;

    public void registerPosSwitchParallelRoadObserver(IPosSwitchParallelRoadObserver observer) {
        mPosSwitchParallelRoadObserver = observer;
    }

    public void unregisterPosSwitchParallelRoadObserver(IPosSwitchParallelRoadObserver observer) {
        mPosSwitchParallelRoadObserver = null;
    }

    public IPosSwitchParallelRoadObserver getPosSwitchParallelRoadObserver() {
        return mPosSwitchParallelRoadObserver;
    }

    private IPosDrInfoObserver mPosDrInfoObserver;

    public void registerPosDrInfoObserver(IPosDrInfoObserver observer) {
        mPosDrInfoObserver = observer;
    }

    private IPosSignInfoObserver mPosSignInfoObserver;

    public void registerPosSignInfoObserver(IPosSignInfoObserver observer) {
        mPosSignInfoObserver = observer;
    }

    public IPosSignInfoObserver getPosSignInfoObserver() {
        return mPosSignInfoObserver;
    }

    public IPosDrInfoObserver getPosDrInfoObserver() {
        return mPosDrInfoObserver;
    }

    /**
     * Unlike the other slots, uninit does not clear this one, and there is no unregister method.
     */
    private ISoundPlayObserver mSoundPlayObserver;

    public void registerSoundPlayObserver(ISoundPlayObserver soundPlayObserver){
        mSoundPlayObserver = soundPlayObserver;
    }

    public ISoundPlayObserver getSoundPlayObserver(){
        return mSoundPlayObserver;
    }

    /**
     * Returns the route service's request code, or -1 when the route service is absent.
     */
    public long requestPathWeather(VariantPathWrap path){
        if (null != mRouteService) {
            long code = mRouteService.requestPathWeather(path);
            Log.i(TAG, "requestPathWeather: code = " + code);
            return code;
        }
        return -1;
    }

    /**
     * 设置算路服务的电车配置
     * @param elecConfig
     */
    public void setElecInfoConfigByRoute(ElecInfoConfig elecConfig){
        if (null != mRouteService) {
            mRouteService.setElecInfoConfig(elecConfig);
        }
    }

    /**
     * Copies the option's constrain code and route type into a guidance Param before requesting
     * the route, so guidance is configured first; mGuideService is used without a null check, so
     * guidance must exist whenever route does. Returns the request code or -1 without a route
     * service.
     */
    public long requestTbtRoute(RouteOption routeOption){
        if (null != mRouteService) {
            Param param = new Param();
            mGuideService.setParam(initGuideNaviParam(routeOption, param));
            long code = mRouteService.requestRoute(routeOption);
            Log.i(TAG, "requestTbtRoute: code = " + code);
            return code;
        }
        return -1;
    }

    /**
     * Unlike requestTbtRoute, sends the option as is without touching guidance parameters; -1 when
     * the route service is absent.
     */
    public long requestReroute(RouteOption rerouteOption) {
        if (null != mRouteService) {
            long code = mRouteService.requestRoute(rerouteOption);
            Log.i(TAG, "requestReroute: code = " + code);
            return code;
        }
        return -1;
    }

    /**
     * Tbt算路
     * @param poiForRequest
     * @return 请求ID，参数非法时为0
     */
    public long requestTbtRoute(@Nullable POIForRequest poiForRequest, @Nullable UserAvoidInfo userAvoidInfo,
                                @RouteStrategy.RouteStrategy1 int requestRouteType,
                                @RouteType.RouteType1 int routeType, int constrainCode, boolean enableGrabRoadOptimize,
                                int carType, float vehicleChargeRemain){
        // Stays 0 when the POI or either service is missing, which is how callers detect the
        // invalid-argument case.
        long requestId=0;
        if(poiForRequest != null && mGuideService != null && mRouteService != null) {
            // The option is created here and freed with delete after the request, so it must not
            // be kept or reused by callers.
            RouteOption routeOption = RouteOption.create();
            routeOption.setPOIForRequest(poiForRequest);
            routeOption.setRouteStrategy(requestRouteType);
            routeOption.setRouteType(routeType);
            routeOption.setConstrainCode(constrainCode);
            routeOption.setVehicleCharge(vehicleChargeRemain);
            routeOption.setUserAvoidInfo(userAvoidInfo);

            if (enableGrabRoadOptimize) {
                CommonUtil.grabRouteOptimizeTBT(poiForRequest);
            }

            // Car types 2 to 5 inclusive count as electric; for example carType 3 is electric and
            // carType 1 is not.
            boolean isElecCar = carType >= 2 && carType <= 5;
            // Tests bit 0x4000 of the constraint code; with constrainCode 0x4001 and carType 2
            // both flags are true, so isCharging is true, while carType 1 with the same code gives
            // false.
            final boolean isAvoidHighSpeed = (constrainCode & 0x00004000) > 0;
            final boolean isCharging = isAvoidHighSpeed && isElecCar;
            // Electric cars get the same generated config on both route and guidance plus a
            // guidance Param of type 7 holding the constraint and strategy; other cars have any
            // earlier config cleared with null so it does not leak into this request.
            if (isElecCar) {
                final ElecInfoConfig elecInfoConfig = CommonUtil.generateElecConfig(isCharging);
                mRouteService.setElecInfoConfig(elecInfoConfig);
                mGuideService.setElecInfoConfig(elecInfoConfig);

                final NaviParam naviParam = new NaviParam();
                naviParam.constrainCondition = constrainCode;
                naviParam.requestRouteType = requestRouteType;
                final Param param = new Param();
                param.navi = naviParam;
                param.type = 7;
                mGuideService.setParam(param);
            } else {
                mRouteService.setElecInfoConfig(null);
                mGuideService.setElecInfoConfig(null);
            }
            // The car type goes to route and guidance as a decimal string, for example 4 becomes
            // "4", and the constraint code is also pushed to guidance.
            final String vehicleType = carType + "";
            mRouteService.control(3, vehicleType);
            mGuideService.control(36, vehicleType);
            mGuideService.control(71, constrainCode + "");
            requestId = mRouteService.requestRoute(routeOption);
            // 此处删除路径选择参数对象,也就是删除RouteOption对象
            routeOption.delete();
        }else{
            LoggerUtil.d(TAG,"算路失败,参数非法,请检查后再试");
        }
        return requestId;
    }


    /**
     * 是否使用AOS算路默认参数
     * @return true:用默认测试数据， false：用正式数据
     *
     * 不建议打开
     */
    public boolean isSyncAmapAutoPara() {
        return mSyncAmapAutoPara;
    }

    /**
     * @param syncAmapAutoPara
     *
     * 如果该参数为True则AOS的算路参数为测试参数，和线上数据有区别
     */
    public void syncAmapAutoPara(boolean syncAmapAutoPara) {
        mSyncAmapAutoPara = syncAmapAutoPara;
    }

    /**
     * Returns the last value the route service accepted, or 5000 if none was accepted yet.
     */
    public int getmTbtReqTimeOut() {
        return mTbtReqTimeOut;
    }

    /**
     * A non-positive value is replaced by 5000 before being sent; for example -1 sends "5000". The
     * field changes only when the route service accepts the control call. getRouteService is not
     * null-checked, so init must have run.
     */
    public boolean updateTbtReqTimeout(int mTbtReqTimeOut) {
        boolean ret;
        if (mTbtReqTimeOut <= 0) {
            mTbtReqTimeOut = 5000;
        }
        ret = getRouteService().control(373, "" + mTbtReqTimeOut);
        if (ret) {
            // The parameter shadows the field, so the this prefix is what stores the new value.
            this.mTbtReqTimeOut = mTbtReqTimeOut;
        }
        return ret;
    }


    public long getAosReqTimeOut() {
        return mAosReqTimeOut;
    }

    /**
     * Stored only locally and applied to each AOS request in requestAosRoute; 0 or a negative
     * value becomes 8000.
     */
    public void updateAosReqTimeout(long aosReqTimeOut) {
        if (aosReqTimeOut <= 0) {
            aosReqTimeOut = 8000;
        }
        mAosReqTimeOut = aosReqTimeOut;
    }

    /**
     * Sets type 7 and copies the option's constraint code and route type into the Param's existing
     * navi object, which must be non-null, and also pushes the constraint code to guidance;
     * returns the same Param it was given.
     */
    public Param initGuideNaviParam(RouteOption routeOption, Param param) {
        param.type = 7;
        NaviParam naviParam = param.navi;
        naviParam.constrainCondition = routeOption.getConstrainCode();
        naviParam.requestRouteType = routeOption.getRouteType();
        mGuideService.control(71, routeOption.getConstrainCode() + "");
        return param;
    }

    /**
     * Returns the route service's code, or -1 when the route service is absent.
     */
    public int requestAosRoute(RouteAosOption routeAosOption){
        if (null != mRouteService) {
            int code = mRouteService.requestAosRoute(routeAosOption);
            Log.i(TAG, "requestAosRoute: aoscode = " + code);
            return code;
        }
        return -1;
    }

    /**
     * AOS算路
     * @param startInfo
     * @param endInfo
     * @param vias
     * @param avoidLinks
     * @param calcType
     * @param contentOption
     * @return 参数非法时为1
     */
    public int requestAosRoute(POIInfo startInfo, POIInfo endInfo, @Nullable ArrayList<POIInfo> vias,
                               @Nullable String avoidLinks, String calcType, int contentOption, int flag,
                               boolean enableGrabRoadOptimize, int carType, String carPlate,
                               boolean needCalcRoute, float vehicleChargeRemain){

        // Unlike requestTbtRoute, the invalid-argument result here is 1, not 0.
        if (startInfo == null || endInfo == null || mGuideService == null || mRouteService == null) {
            return 1;
        }

        boolean isElecCar = carType >= 2 && carType <= 5;
        // For cars outside types 2 to 5 this forces the flag to false, so only electric cars can
        // ask for it.
        needCalcRoute = needCalcRoute && isElecCar;
        RouteAosOption routeAosOption = RouteAosOption.create();

        // Uses the timeout last set through updateAosReqTimeout, 8000 ms by default.
        routeAosOption.setRequestTimeOut(mAosReqTimeOut);
        if (enableGrabRoadOptimize) {
            CommonUtil.grabRouteOptimizeAOS(routeAosOption);
        }
        // Only when the sync flag is true are these fixed extra parameters added to the request.
        if (mSyncAmapAutoPara) {
            routeAosOption.addExtraParam(5, "测试用");
            routeAosOption.addExtraParam(15, "B0FFFAB6J3");
            routeAosOption.addExtraParam(16, "17");
            routeAosOption.addExtraParam(17, "2");
            routeAosOption.addExtraParam(18, "60");
            routeAosOption.addExtraParam(19, "11");
        }
        routeAosOption.setSdkVer(getEngineVersion());
        routeAosOption.setRouteVer(getRouteVersion());
        routeAosOption.setFlag(flag);
        routeAosOption.setFromX(String.valueOf(startInfo.realPos.lon));
        routeAosOption.setFromY(String.valueOf(startInfo.realPos.lat));
        routeAosOption.setToX(String.valueOf(endInfo.realPos.lon));
        routeAosOption.setToY(String.valueOf(endInfo.realPos.lat));
        // Via points are joined as lon,lat pairs separated by a bar with none after the last; two
        // vias at (1.5, 2.5) and (3.5, 4.5) give "1.5,2.5|3.5,4.5". A null or empty list leaves
        // via points unset.
        int size = vias == null ? 0 : vias.size();
        if (size > 0) {
            final StringBuilder sbVias = new StringBuilder();
            for (int i = 0; i < size; i++) {
                POIInfo item = vias.get(i);
                sbVias.append(item.realPos.lon).append(",").append(item.realPos.lat);
                if (i != size - 1) {
                    sbVias.append("|");
                }
            }
            routeAosOption.setViaPoints(sbVias.toString());
        }
        // Both extra parameters are added only for a non-null, non-empty avoid string.
        if (!TextUtils.isEmpty(avoidLinks)) {
            routeAosOption.addExtraParam(57, "4");
            routeAosOption.addExtraParam(60, avoidLinks);
        }
        routeAosOption.setCarType(carType);
        routeAosOption.setCarPlate(carPlate);
        routeAosOption.setPolicy2(calcType);
        routeAosOption.setContentOption(contentOption);
        // Electric cars get a generated config on route and guidance; the guidance Param of type
        // 7, with route type 5 and the content option as constraint, is set only when the
        // remaining charge is 0 or more. Other cars have the config and guidance Param cleared
        // with null.
        if (isElecCar) {
            final ElecInfoConfig elecInfoConfig = CommonUtil.generateElecConfig(needCalcRoute);
            mRouteService.setElecInfoConfig(elecInfoConfig);
            mGuideService.setElecInfoConfig(elecInfoConfig);
            boolean isValidVehicleCharge = vehicleChargeRemain >= 0;
            if (isValidVehicleCharge) {
                routeAosOption.setVehicleCharge(vehicleChargeRemain);
                final Param param = new Param();
                final NaviParam naviParam = param.navi;
                param.type = 7;
                naviParam.requestRouteType = 5;
                naviParam.constrainCondition = contentOption;
                mGuideService.setParam(param);
            }
        } else {
            mRouteService.setElecInfoConfig(null);
            mGuideService.setElecInfoConfig(null);
            mGuideService.setParam(null);
        }
        final String vehicleType = carType + "";
        mRouteService.control(3, vehicleType);
        mGuideService.control(36, vehicleType);
        // Delegates to the single-argument overload, whose -1 branch cannot occur here because the
        // route service was checked above.
        int code = requestAosRoute(routeAosOption);
        // 删除算路结构体参数对象
        routeAosOption.delete();
        return code;
    }

    /**
     * Returns the restoration request id, or -1 when the route service is absent.
     */
    public int requestRouteRestoration(RouteRestorationOption routeOption){
        if (null != mRouteService) {
            return mRouteService.requestRouteRestoration(routeOption);
        }
        return -1;
    }

    public void abortRouteRestorationRequest(int requestid){
        if (null != mRouteService) {
            mRouteService.abortRouteRestorationRequest(requestid);
        }
    }

    /**
     * Returns false when there is no route service, otherwise whatever the abort reports.
     */
    public boolean abortRoutePlan(long requestId) {
        if (null != mRouteService) {
            return  mRouteService.abortRequest(requestId);
        }
        return false;
    }

    /**
     * Aborts every pending AOS request at once, not a single one.
     */
    public void abortAOSRoutePlan(){
        if (null != mRouteService) {
            mRouteService.abortAllAosRouteRequest();
        }
    }

    /**
     * Returns an empty string when the route service is absent.
     */
    public String getAosRequestRouteURL(RouteAosOption option) {
        if (null != mRouteService) {
            return  mRouteService.getAosRequestRouteURL(option);
        }
        return "";
    }

    /**
     * Static calls on RouteService, so these version getters also work before init and after
     * uninit.
     */
    public String getRouteVersion(){
        return RouteService.getRouteVersion();
    }

    public String getEngineVersion(){
        return RouteService.getEngineVersion();
    }


    // --------------------------------------------------------
    //                   GuideService 接口部分
    // --------------------------------------------------------

    public void setNaviPath(NaviPath naviPath, int mainIndex) {
        if (mGuideService == null) {
            return;
        }
        mGuideService.setNaviPath(naviPath, mainIndex);
    }

    public void selectMainPathID(long pathId) {
        if (mGuideService == null) {
            return;
        }
        mGuideService.selectMainPathID(pathId);
    }

    // 忽略TMC建议的路线
    public void ignoreTmcSugguestNaviPath(){
        mGuideService.ignoreTmcSugguestNaviPath();
    }

    public boolean startNavi(int pathIndex) {
        return mGuideService != null && mGuideService.startNavi(pathIndex);
    }

    /**
     * Pending messages are cleared even when guidance is absent, in which case the method returns
     * false.
     */
    public boolean stopNavi() {
        mMessenger.clearAllMessages();
        return mGuideService != null && mGuideService.stopNavi();
    }

    /**
     * This and the play methods below return false when guidance is absent, otherwise the
     * service's own result.
     */
    public boolean pauseNavi() {
        return mGuideService != null && mGuideService.pauseNavi();
    }

    public boolean resumeNavi() {
        return mGuideService != null && mGuideService.resumeNavi();
    }

    public boolean playNaviManual() {
        return mGuideService != null && mGuideService.playNaviManual();
    }

    public boolean playTRManual(int nEventType) {
        return mGuideService != null && mGuideService.playTRManual(nEventType);
    }

    public boolean playTRManual(int nEventType, int nEventDistance) {
        return mGuideService != null && mGuideService.playTRManual(nEventType, nEventDistance);
    }

    /**
     * Not null-checked, so guidance must exist; the result of the asynchronous query arrives later
     * through onObtainAsyncInfo.
     */
    public long obtainAsyncInfo(AsyncInfo asyncMessage) {
        return  mGuideService.obtainAsyncInfo(asyncMessage);
    }

    /**
     * 重算路失败时，通知引导服务.
     * @param rerouteType 重算路类型
     */
    public void notifyRerouteFail(int rerouteType) {
        if (null != mGuideService) {
            mGuideService.notifyRerouteFail(rerouteType);
        }
    }

    /**
     * 设置引导服务的电车配置
     * @param elecConfig
     */
    public void setElecInfoConfigByGuide(ElecInfoConfig elecConfig){
        if (null != mGuideService) {
            mGuideService.setElecInfoConfig(elecConfig);
        }
    }

    /**
     * 算路成功回调
     *
     * @param resultData    算路请求数据
     * @param pathResult    算路结果对象
     * @param externData    自定义数据
     */
    @Override
    public void onNewRoute(PathResultData resultData, PathResult pathResult, Object externData) {
        // The receiver gets the three values as an Object array in this order, request data,
        // result, extern data, and must unpack them the same way.
        Message msg = mMessenger.newMessage(100000);
        msg.obj = new Object[]{resultData, pathResult, externData};
        mMessenger.sendMessage(msg);
    }

    /**
     * 算路失败回调
     *
     * @param resultData 请求参数
     * @param externData 自定义数据
     */
    @Override
    public void onNewRouteError(PathResultData resultData, Object externData) {
        // Two-element array: request data first, extern data second.
        Message msg = mMessenger.newMessage(100001);
        msg.obj = new Object[]{resultData, externData};
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onReroute(RouteOption routeOption) {
        Message msg = mMessenger.newMessage(100019);
        msg.obj = routeOption;
        mMessenger.sendMessage(msg);
    }

    /**
     * 设施更新
     * @param facilityInfoArray 设施信息
     */
    @Override
    public void onUpdateCruiseFacility(ArrayList<CruiseFacilityInfo> facilityInfoArray) {
        Message msg = mMessenger.newMessage(100010);
        msg.obj = facilityInfoArray;
        mMessenger.sendMessage(msg);
    }

    /**
     * Only the first camera in the list is described; a null or empty list still sends the header
     * line alone.
     */
    public void onUpdateElecCameraInfo(ArrayList<CruiseFacilityInfo> elecCameraInfo) {
        StringBuilder sb = new StringBuilder(38);
        int len = elecCameraInfo == null ? 0 : elecCameraInfo.size();
        sb.append("自车前方电子眼信息:");
        if (len > 0) {
            final CruiseFacilityInfo cruiseFacilityInfo = elecCameraInfo.get(0);
            sb.append("\n设施类型:").append(cruiseFacilityInfo.type);
            sb.append("\n距离:").append(cruiseFacilityInfo.distance);
            sb.append("\n限速:").append(cruiseFacilityInfo.limitSpeed);
            sb.append("\n位置:lon=").append(cruiseFacilityInfo.pos.lon)
                    .append(",lat=").append(cruiseFacilityInfo.pos.lat);
        }
        mMessenger.sendCommonMessage(sb.toString(), 2, null);
    }

    public void onUpdateCruiseInfo(final CruiseInfo cruiseInfo) {
        // Reads cruiseInfo fields without a null check, so a null argument throws here.
        final String content = "巡航状态信息:\n道路:" + cruiseInfo.roadName + "\n等级:" + cruiseInfo.roadClass;
        mMessenger.sendCommonMessage(content, 2, null);
    }

    public void onUpdateCruiseTimeAndDist(final CruiseTimeAndDist cruiseTimeAndDist) {
        final String content = "巡航连续行驶信息:\n时间:" + cruiseTimeAndDist.driveTime + "\n距离:" + cruiseTimeAndDist.driveDist;
        mMessenger.sendCommonMessage(content, 1, null);
    }

    @Override
    public void onUpdateCruiseCongestionInfo(CruiseCongestionInfo cruiseCongestionInfo) {
        // Sends both the structured message with code 100015 and a readable text, so two consumers
        // can react to one update.
        Message msg = mMessenger.newMessage(100015);
        msg.obj = cruiseCongestionInfo;
        mMessenger.sendMessage(msg);
        final String content = "拥堵路:" + cruiseCongestionInfo.roadName + "\n拥堵时间" +
                cruiseCongestionInfo.etaTime + "\n拥堵长度" + cruiseCongestionInfo.length;
        mMessenger.sendCommonMessage(content, 2, null);
    }

    @Override
    public void onShowCruiseLaneInfo(LaneInfo laneInfo) {
        Message msg = mMessenger.newMessage(100044);
        msg.obj = laneInfo;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onHideCruiseLaneInfo() {
        Message msg = mMessenger.newMessage(100023);
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onUpdateCruiseEvent(CruiseEventInfo cruiseEventInfo) {
        Message msg = mMessenger.newMessage(100035);
        msg.obj = cruiseEventInfo;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onUpdateCruiseSocolEvent(SocolEventInfo socolEventInfo) {
        Message msg = mMessenger.newMessage(100036);
        msg.obj = socolEventInfo;
        mMessenger.sendMessage(msg);
    }

    /**
     * 导航信息更新
     *
     * @param naviInfoArray 导航信息列表
     */
    @Override
    public void onUpdateNaviInfo(ArrayList<NaviInfo> naviInfoArray) {
        Message msg = mMessenger.newMessage(100005);
        msg.obj = naviInfoArray;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onUpdateExitDirectionInfo(ExitDirectionInfo exitDirectionInfo) {
        Message msg = mMessenger.newMessage(100006);
        msg.obj = exitDirectionInfo;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onShowCrossImage(CrossImageInfo naviCrossImageInfo) {
        Message msg = mMessenger.newMessage(100007);
        msg.obj = naviCrossImageInfo;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onShowNaviCrossTMC(BinaryStream dataBuf) {
        Message msg = mMessenger.newMessage(100040);
        msg.obj = dataBuf;
        mMessenger.sendMessage(msg);
    }

    /**
     * The int argument is boxed into an Integer in msg.obj.
     */
    @Override
    public void onHideCrossImage(int i) {
        Message msg = mMessenger.newMessage(100011);
        msg.obj = i;
        mMessenger.sendMessage(msg);
    }

    /**
     * Accepted and ignored; this and the other empty callbacks below drop their events.
     */
    public void onPassLast3DSegment() {

    }

    @Override
    public void onShowNaviLaneInfo(LaneInfo laneInfo) {
        Message msg = mMessenger.newMessage(100030);
        msg.obj = laneInfo;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onHideNaviLaneInfo() {
        Message msg = mMessenger.newMessage(100031);
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onShowNaviManeuver(ManeuverInfo maneuverInfo) {
        Message msg = mMessenger.newMessage(100012);
        msg.obj = maneuverInfo;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onShowNaviCamera(ArrayList<NaviCamera> list) {
        Message msg = mMessenger.newMessage(100003);
        msg.obj = list;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onShowNaviIntervalCamera(
            ArrayList<NaviIntervalCamera> list) {
        Message msg = mMessenger.newMessage(100017);
        msg.obj = list;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onUpdateIntervalCameraDynamicInfo(
            ArrayList<NaviIntervalCameraDynamicInfo> trafficStatusArray) {
        Message msg = mMessenger.newMessage(100018);
        msg.obj = trafficStatusArray;
        mMessenger.sendMessage(msg);
    }

    /**
     * 导航服务区/休息站信息回调
     *
     * @param serviceAreaList 数据
     */
    @Override
    public void onUpdateSAPA(ArrayList<NaviFacility> serviceAreaList) {
        Message msg = mMessenger.newMessage(100024);
        msg.obj = serviceAreaList;
        mMessenger.sendMessage(msg);
    }

    /**
     * The stop reason travels as a boxed Integer in msg.obj.
     */
    @Override
    public void onNaviStop(int stopReason) {
        LoggerUtil.d(TAG, "onNaviStop: " + stopReason);
        Message msg = mMessenger.newMessage(100025);
        msg.obj = stopReason;
        mMessenger.sendMessage(msg);
    }

    public void onUpdateViaPass(long i) {

    }

    public void onShowLockScreenTip(LockScreenTip lockScreenTip) {

    }

    public void onDriveReport(String s, NaviStatisticsInfo naviStatisticsInfo) {

    }

    public void onShowDriveEventTip(ArrayList<DriveEventTip> arrayList) {

    }

    public void onCarOnRouteAgain() {
    }

    @Override
    public void onUpdateTMCLightBar(ArrayList<LightBarInfo> list, long payloadSize, boolean isFullData) {
        // The list goes in msg.obj, while payloadSize is stored under the key "passedIdx" and
        // isFullData under "dataStatus"; receivers must read those key names, not the parameter
        // names.
        Message msg = mMessenger.newMessage(100016);
        msg.obj = list;
        Bundle bundle = new Bundle();
        bundle.putLong("passedIdx", payloadSize);
        bundle.putBoolean("dataStatus", isFullData);
        msg.setData(bundle);
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onUpdateTMCCongestionInfo(NaviCongestionInfo naviCongestionInfo) {
        Message msg = mMessenger.newMessage(100020);
        msg.obj = naviCongestionInfo;
        mMessenger.sendMessage(msg);
    }


    @Override
    public void onUpdateTREvent(ArrayList<PathTrafficEventInfo> arrayList, long act) {
        // The list goes in msg.obj and act travels in the Bundle under the key "act".
        Message msg = mMessenger.newMessage(100009);
        msg.obj = arrayList;
        final Bundle bundle = new Bundle();
        bundle.putLong("act", act);
        msg.setData(bundle);
        mMessenger.sendMessage(msg);
    }

    public void onUpdateTRPlayView(RouteTrafficEventInfo routeTrafficEventInfo) {

    }

    public void onShowTMCIncidentReport(TMCIncidentReport tmcIncidentReport) {

    }

    public void onHideTMCIncidentReport(int i) {

    }

    @Override
    public void onUpdateSocolText(String s) {
        Message msg = mMessenger.newMessage(100008);
        msg.obj = s;
        mMessenger.sendMessage(msg);
    }

    public void onUpdateIsSupportSimple3D(boolean b) {

    }

    /**
     * The list of path ids is ignored; only a fixed text is sent.
     */
    public void onDeletePath(ArrayList<Long> arrayList) {
        mMessenger.sendCommonMessage(null, 0, "路过分歧点了，删除对应ID的路线");
    }

    public void onChangeNaviPath(long naviPathId) {

    }

    public void onSelectMainPathStatus(long l, int i) {

    }

    /**
     * The two path ids are not used; only saveTime from the reason is added to the text, and a
     * null reason throws.
     */
    public void onSuggestChangePath(long newPathId, long oldPathId, SuggestChangePathReason suggestChangePathReason) {
        String info = "建议用户切备选路线，TMC更新，备选路线更优";
        info = info + ",节省时间:" + suggestChangePathReason.saveTime;
        mMessenger.sendCommonMessage(null, -1, info);
    }

    @Override
    public void onObtainAsyncInfo(ObtainInfo obtainInfo) {
        // The formatted text is both written to a file named onObtainAsyncInfo through CommonUtil
        // and sent as a message.
        final String str = GuideUtil.obtainAsyncInfo(obtainInfo);
        CommonUtil.writeTxtToSDCard("onObtainAsyncInfo", str);
        mMessenger.sendCommonMessage(str, 2, null);
    }

    @Override
    public void onShowSameDirectionMixForkInfo(ArrayList<MixForkInfo> arrayList) {
        Message msg = mMessenger.newMessage(100022);
        msg.obj = arrayList;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onShowNaviWeather(ArrayList<NaviWeatherInfo> list) {
        Message msg = mMessenger.newMessage(100027);
        msg.obj = list;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onShowNaviFacility(ArrayList<NaviRoadFacility> naviRoadFacilityList) {
        Message msg = mMessenger.newMessage(100028);
        msg.obj = naviRoadFacilityList;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onShowTollGateLane(TollGateInfo tollGateInfo) {
        Message msg = mMessenger.newMessage(100029);
        msg.obj = tollGateInfo;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onUpdateTrafficSignalInfo(ArrayList<TrafficSignal> trafficSignalArray) {
        Message msg = mMessenger.newMessage(100039);
        msg.obj = trafficSignalArray;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onUpdateElecVehicleETAInfo(ArrayList<ElecVehicleETAInfo> elecVehicleETAInfoArray) {
        Message msg = mMessenger.newMessage(100038);
        msg.obj = elecVehicleETAInfoArray;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onCurrentRoadSpeed(int speed) {
        // No msg.obj here; the speed is carried only in the Bundle under the key "speed".
        Message msg = mMessenger.newMessage(100033);
        Bundle bundle = new Bundle();
        bundle.putInt("speed", speed);
        msg.setData(bundle);
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onUpdateNaviSocolEvent(SocolEventInfo socolEventInfo) {
        Message msg = mMessenger.newMessage(100037);
        msg.obj = socolEventInfo;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onUpdateChargeStationPass(long i) {
        Message msg = mMessenger.newMessage(100041);
        msg.obj = i;
        mMessenger.sendMessage(msg);
    }

    /**
     * 播放语音信息
     *
     * @param soundInfo tts字符串和提示信息类型
     */
    @Override
    public void onPlayTTS(SoundInfo soundInfo) {
        Message msg = mMessenger.newMessage(100004);
        msg.obj = soundInfo;
        mMessenger.sendMessage(msg);
    }

    public void onPlayRing(int i) {

    }

    /**
     * Always reports false.
     */
    public boolean isPlaying() {
        return false;
    }

    /**
     * 定位信息
     *
     * @param locInfo 定位信息
     */
    @Override
    public void onLocInfoUpdate(LocInfo locInfo) {
        // Every positioning update is posted as code 100002 with the LocInfo in msg.obj.
        Message msg = mMessenger.newMessage(100002);
        msg.obj = locInfo;
        mMessenger.sendMessage(msg);
    }

    /**
     * 主副路信息更新
     */
    @Override
    public void onParallelRoadUpdate(LocParallelRoadInfo locParallelRoadInfo) {
        Message msg = mMessenger.newMessage(100013);
        msg.obj = locParallelRoadInfo;
        mMessenger.sendMessage(msg);
    }

    /**
     * 切换主副路完毕通知
     */
    @Override
    public void onSwitchParallelRoadFinished() {
        // Carries no payload; the code alone signals completion.
        Message msg = mMessenger.newMessage(100014);
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onWeatherUpdated(long queryId, ArrayList<WeatherLabelItem> list) {
        // The weather list goes in msg.obj and the query id under the key "queryID", with a
        // capital ID unlike other keys.
        Message msg = mMessenger.newMessage(100026);
        msg.obj = list;
        Bundle bundle = new Bundle();
        bundle.putLong("queryID", queryId);
        msg.setData(bundle);
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onDrInfoUpdate(DrInfo drInfo) {
        Message msg = mMessenger.newMessage(100034);
        msg.obj = drInfo;
        mMessenger.sendMessage(msg);
    }

    @Override
    public void onSignInfoUpdate(LocSignData locSignData) {
        // The sign data received from positioning is posted as code 100043; this is separate from
        // onLocationChange, which feeds sign data into positioning.
        Message msg = mMessenger.newMessage(100043);
        msg.obj = locSignData;
        mMessenger.sendMessage(msg);
    }
}
