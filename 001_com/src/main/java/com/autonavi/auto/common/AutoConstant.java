package com.autonavi.auto.common;

import android.os.Environment;

/**
 * Shared settings of the navigation components.
 */
public class AutoConstant {

    /**
     * Index into YJDNames of the position mode that NaviManager.initPos sets up.
     */
    public static int YJDSeason2Type = 0;

    public static String[] YJDNames = {"定位模式0:0x2000", "定位模式1:0x2000|0x4000", "定位模式2:0x20000000"};

    /**
     * Where test output, logs and replay files go; ends in "/".
     */
    public static String SD_PATH = Environment.getExternalStorageDirectory().getPath() + "/autonavi/";

    /**
     * The engine's working directory.
     */
    public static String PATH = SD_PATH + "data";

    public static String TAG_BLAction = "BLAction";
}
