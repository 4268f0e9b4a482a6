// Stand-in for Facebook's Stetho debug bridge (com.facebook.stetho:stetho, not on the build's class path):
// it records that it was started; no debug server runs.
package com.facebook.stetho;

import android.content.Context;

public final class Stetho {

    private static boolean initialized;

    private Stetho() {
    }

    public static void initializeWithDefaults(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
