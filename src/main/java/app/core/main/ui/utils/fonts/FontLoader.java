package app.core.main.ui.utils.fonts;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Loads a typeface from the app's assets by file name, written from its callers.
 */
public final class FontLoader {

    private FontLoader() {
    }

    public static Typeface load(String fileName, Context context) {
        return Typeface.createFromAsset(context.getAssets(), fileName);
    }
}
