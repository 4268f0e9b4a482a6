package com.dravivan.android.utils;

import android.app.Activity;
import android.net.Uri;

/**
 * Reads the deep link an activity was started with: its host names the page to open.
 */
public class DeepLinkParser {

    /** The host of the activity's intent data, e.g. "animations" for app://animations; null without a link. */
    public static String getDeepLinkHost(Activity activity) {
        Uri data = activity.getIntent() == null ? null : activity.getIntent().getData();
        return data == null ? null : data.getHost();
    }
}
