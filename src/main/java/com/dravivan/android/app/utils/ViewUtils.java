package com.dravivan.android.app.utils;

import android.content.res.Resources;

import androidx.core.graphics.ColorUtils;

/**
 * View helpers of the v2 screens (written from their callers: the screen width and a colour at a
 * fraction of full opacity).
 */
public class ViewUtils {

    /** Width of the display in pixels. */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    /** The colour with its alpha set to the given fraction (0 transparent, 1 opaque). */
    public static int withAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }
}
