package core.ui.common.animation;

import android.view.animation.Interpolator;

import com.dravivan.android.app.utils.ViewUtils;

/**
 * The interpolators of the v2 screens' animations, written from their callers: the next button's
 * bounce and the chosen card's move, both the v2 screens' accelerate-decelerate interpolator.
 */
public final class AnimationConstants {
    public static final Interpolator FAB_INTERPOLATOR = ViewUtils.INTERPOLATOR;
    public static final Interpolator CARD_INTERPOLATOR = ViewUtils.INTERPOLATOR;

    private AnimationConstants() {
    }
}
