package com.dravivan.android.ui.debug;

import android.util.Log;

/**
 * The debug screen's log: once started, each line posted is kept (and written to the device log)
 * until it is stopped. Written from the debug screen's calls, which the first version made on its
 * application class.
 */
public class DebugLogger {

    private static StringBuilder sLog;

    public static boolean isLoggerShown() {
        return sLog != null;
    }

    public static void initLogger() {
        sLog = new StringBuilder();
    }

    public static void deinitLogger() {
        sLog = null;
    }

    /** False when the logger is not running (the line is dropped). */
    public static boolean postNewLog(String line) {
        if (sLog == null) {
            return false;
        }
        sLog.append(line);
        Log.d("DebugLogger", line);
        return true;
    }

}
