package app.shared.core.ui.common.metrics;

import android.content.res.Resources;

/**
 * The device screen's size, written from the sleep singles row, which sizes its tiles by the screen width.
 */
public class ScreenSize {
    public static final ScreenSize instance = new ScreenSize();

    /** The screen's width in pixels. */
    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
