package com.dravivan.android.utils;

import android.graphics.Color;

/** View helpers of the first Java version. */
public class ViewUtils {

    /** The colour with its alpha scaled by factor. */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
