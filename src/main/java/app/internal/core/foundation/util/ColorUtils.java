package app.internal.core.foundation.util;

import android.graphics.Color;

/**
 * Colour helpers of the v2 screens, written from their callers: a topic's colours come as hex strings,
 * with or without the leading '#'.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    public static int parseColor(String color) {
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }
}
