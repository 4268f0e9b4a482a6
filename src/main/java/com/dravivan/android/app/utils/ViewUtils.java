package com.dravivan.android.app.utils;

import android.content.res.Resources;

/**
 * View helpers of the v2 screens (written from their callers, which read only the screen width).
 */
public class ViewUtils {

    /** Width of the display in pixels. */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
}
