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

    public static void setString(String key, String value) {
        Log.i(TAG, key + "=" + value);
    }

    public static void setUserEmail(String email) {
        Log.i(TAG, "user email set");
    }

    public static void setUserIdentifier(String id) {
        Log.i(TAG, "user id " + id);
    }

    public static void setUserName(String name) {
        Log.i(TAG, "user name set");
    }
}
