package app.display.view.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

/**
 * View animation helpers of the v2 screens, written from their callers.
 */
public final class ViewAnimations {

    private ViewAnimations() {
    }

    /** An animator fading the view to the given alpha over the given time (not started). */
    public static ViewPropertyAnimator fadeTo(View view, float alpha, long duration) {
        return view.animate().alpha(alpha).setDuration(duration);
    }
}
