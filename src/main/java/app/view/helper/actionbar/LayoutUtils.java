package app.view.helper.actionbar;

import android.view.View;

import androidx.appcompat.app.ActionBar;

/**
 * Action bar helper of the later v2 screens (written from its caller, the recommendation
 * notifications screen): the view becomes the bar's custom view, sized and placed by the values.
 */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static void setCustomView(int width, int height, int gravity, ActionBar actionBar, View view) {
        actionBar.setCustomView(view, new ActionBar.LayoutParams(width, height, gravity));
    }
}
