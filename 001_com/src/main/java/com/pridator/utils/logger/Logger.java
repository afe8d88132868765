/*
 * Sends error-level messages to android.util.Log, formatting them only when arguments are given.
 */
package com.pridator.utils.logger;

import android.util.Log;

/** Thin wrapper over android.util.Log. */
public final class Logger {

    public static void e(String tag, String format, Object... args) {
        // With no args, the text is logged as is. A message such as "100% done" is therefore never
        // parsed as a format string.
        Log.e(tag, args.length == 0 ? format : String.format(format, args));
    }
}
