package com.dravivan.android.app.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.graphics.ColorUtils;

import com.dravivan.android.core.common.extensions.ViewExtensionsKt;

/**
 * View helpers of the v2 screens (written from their callers: the screen width, dp to pixels and a
 * colour at a fraction of full opacity).
 */
public class ViewUtils {

    /** Width of the display in pixels. */
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    /** Pixels for the given dp on the context's display (rounded as core's dpToPx). */
    public static int dpToPx(Context context, float dp) {
        return ViewExtensionsKt.dpToPxOf(dp, context);
    }

    /** The colour with its alpha set to the given fraction (0 transparent, 1 opaque). */
    public static int withAlpha(int color, float alpha) {
        return ColorUtils.setAlphaComponent(color, Math.round(alpha * 255));
    }
}
