package app.main.core.ui.feature.sleeponboarding.ready;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.display.view.animation.ViewAnimations;

import com.dravivan.android.ui.feature.sleeponboarding.ready.SleepReadyFragment;

/**
 * Ends the ready screen's enter transition: once the question has faded in, the message and the
 * cast choices follow, while the screen's views are still there.
 */
public class SleepReadyFragmentTransitionListener extends AnimatorListenerAdapter {
    private final SleepReadyFragment fragment;

    public SleepReadyFragmentTransitionListener(SleepReadyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isViewAlive) {
            ViewAnimations.fadeTo(fragment.readyMessageOneTextView, 1f, 400L).start();
            ViewAnimations.fadeTo(fragment.sessionChoicesLinearLayout, 1f, 400L).start();
        }
    }
}
