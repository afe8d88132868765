/*
 * Thin wrappers that pass the tag and message straight to android.util.Log.
 */
package com.autonavi.auto.utils;

import android.util.Log;

public class LoggerUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
