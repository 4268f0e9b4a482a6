package app.core.shared.common.util;

import android.widget.TextView;

/**
 * View styling helpers of the v2 screens, written from their callers.
 */
public final class ViewStyler {

    private ViewStyler() {
    }

    public static void applyTextColor(TextView textView, int color) {
        textView.setTextColor(color);
    }
}
