package com.dravivan.android.utils;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

/** View helpers of the first Java version. */
public class ViewUtils {

    /** Width passed to an image download that leaves the size to the image service (0). */
    public static final int PLACEHOLDER = 0;

    /** The colour with its alpha scaled by factor. */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** Tints the drawable in place with the colour and returns it. */
    public static Drawable tint(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
        return drawable;
    }
}
