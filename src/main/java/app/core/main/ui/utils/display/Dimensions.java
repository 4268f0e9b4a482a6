package app.core.main.ui.utils.display;

import android.content.res.Resources;

/**
 * Display sizes the v2 screens read, written from their callers: the screen width in pixels.
 */
public final class Dimensions {
    public static int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;

    private Dimensions() {
    }
}
