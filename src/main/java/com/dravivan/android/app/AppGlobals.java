package com.dravivan.android.app;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.exoplayer2.util.Util;

/**
 * What the v2 classes reach without a context of their own: the application, its context and
 * resources, set by HsApplication as it starts.
 */
public final class AppGlobals {

    public static HsApplication application;
    public static Context context;
    public static Resources resources;

    private AppGlobals() {
    }

    public static void initialize(HsApplication app) {
        application = app;
        context = app;
        resources = app.getResources();
    }

    /** The user agent the API client sends: the app's label and version, as the current program builds it. */
    public static String buildUserAgent(Context context) {
        return Util.getUserAgent(context, context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }
}
