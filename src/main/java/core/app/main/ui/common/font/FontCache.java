package core.app.main.ui.common.font;

import android.graphics.Typeface;

/**
 * The typefaces the home screen widget draws its texts with, loaded once by their first user (written
 * from its caller).
 */
public final class FontCache {
    public static Typeface boldTypeface;
    public static Typeface mediumTypeface;

    private FontCache() {
    }
}
