package com.dravivan.android.app.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.core.graphics.ColorUtils;
import androidx.core.view.ViewCompat;

import com.dravivan.android.core.common.extensions.ViewExtensionsKt;

/**
 * View helpers of the v2 screens (written from their callers: the screen width, dp to pixels and a
 * colour at a fraction of full opacity, a background tint and the fades' interpolator).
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

    /** The interpolator of the v2 fades (the platform's default one for view animations). */
    public static final Interpolator INTERPOLATOR = new AccelerateDecelerateInterpolator();

    /** Tints the view's background with the colour. */
    public static void tintBackground(View view, int color) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color));
    }

    /** The image service's transform that renders an illustration in white (monochrome). */
    public static final String TRANSFORM_WHITE = "ffffff";

    /** The width the v2 cards request their illustrations at: the display's. */
    public static int DEFAULT_SIZE = screenWidth;
}
