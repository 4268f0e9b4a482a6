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

    /** The colour with its alpha set to the given fraction (0 transparent, 1 opaque). */
    public static int withAlpha(int color, float alpha) {
        return Color.argb(Math.round(alpha * 255), Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The drawable resource drawn into a bitmap of the given size; null for resource 0. */
    public static android.graphics.Bitmap loadBitmap(android.content.Context context, int drawableRes, int width, int height) {
        if (drawableRes == 0) {
            return null;
        }
        Drawable drawable = android.support.v4.content.ContextCompat.getDrawable(context, drawableRes);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
