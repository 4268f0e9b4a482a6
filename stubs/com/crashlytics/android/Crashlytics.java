// Stand-in for the Fabric Crashlytics crash reporter, which no registry serves: the app hands it
// caught exceptions and notes; here they go to the device log.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {

    private static final String TAG = "Crashlytics";

    public Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "caught", throwable);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }
}
