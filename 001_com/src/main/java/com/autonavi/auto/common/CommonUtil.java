package com.autonavi.auto.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.autonavi.gbl.common.model.ElecInfoConfig;
import com.autonavi.gbl.common.path.drive.model.POIForRequest;
import com.autonavi.gbl.route.model.RouteAosOption;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Static helpers. init(Context) must be called once, with any context of the app, before toasts are
 * shown.
 */
public class CommonUtil {
    private static final String TAG = "CommonUtil";
    private static Context sContext;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    private static final Gson sGson = new Gson();

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static Handler getHandler() {
        return sHandler;
    }

    public static void showShortToast(String text) {
        Toast.makeText(sContext, text, Toast.LENGTH_SHORT).show();
    }

    public static Gson getGson() {
        return sGson;
    }

    /**
     * Appends the text to AutoConstant.SD_PATH + name + ".txt".
     */
    public static void writeTxtToSDCard(String name, String text) {
        File file = new File(AutoConstant.SD_PATH, name + ".txt");
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(text);
        } catch (IOException e) {
            Log.w(TAG, "writeTxtToSDCard: " + file, e);
        }
    }

    /**
     * Asks the TBT request to snap its start to the road.
     */
    public static void grabRouteOptimizeTBT(POIForRequest poiForRequest) {
        poiForRequest.setGrabRoadOptimize(true);
    }

    /**
     * Asks the AOS request to snap its start to the road.
     */
    public static void grabRouteOptimizeAOS(RouteAosOption routeAosOption) {
        routeAosOption.setGrabRoadOptimize(true);
    }

    public static ElecInfoConfig generateElecConfig(boolean charging) {
        ElecInfoConfig config = new ElecInfoConfig();
        config.charging = charging;
        return config;
    }
}
