package com.dravivan.android.utils;

import android.graphics.Color;

/**
 * Darker shades of a pack's colour, for status bars and pressed states.
 */
public class ColorUtils {

    public static int darkenColor(int color) {
        return scale(color, 0.8f);
    }

    /** A shade between the colour and darkenColor. */
    public static int darkenColorLess(int color) {
        return scale(color, 0.9f);
    }

    private static int scale(int color, float factor) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        hsv[2] *= factor;
        return Color.HSVToColor(Color.alpha(color), hsv);
    }
}
