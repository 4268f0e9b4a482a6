package app.support.layout.helpers;

import android.support.v7.app.ActionBar;
import android.view.View;
import android.view.ViewParent;

/**
 * Action-bar helpers of the v2 show-all screen, written from it (R8 had merged them): a custom
 * view in the support action bar, then shown, flat, with its host toolbar handed back.
 */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static void applyCustomView(int width, int height, int gravity, ActionBar actionBar, View view) {
        actionBar.setCustomView(view, new ActionBar.LayoutParams(width, height, gravity));
    }

    public static ViewParent showCustomView(ActionBar actionBar, boolean show, float elevation, View view) {
        actionBar.setDisplayShowCustomEnabled(show);
        actionBar.setElevation(elevation);
        return view.getParent();
    }
}
