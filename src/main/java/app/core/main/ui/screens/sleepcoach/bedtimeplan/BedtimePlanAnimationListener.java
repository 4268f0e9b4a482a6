package app.core.main.ui.screens.sleepcoach.bedtimeplan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.display.view.animation.ViewAnimations;

import com.dravivan.android.ui.feature.sleepcoach.bedtimeplan.SleepCoachBedtimePlanFragment;

/**
 * Once the bedtime plan's first message has faded in, the rest of the plan and its buttons follow
 * (while the screen's view is there).
 */
public class BedtimePlanAnimationListener extends AnimatorListenerAdapter {
    private final SleepCoachBedtimePlanFragment fragment;

    public BedtimePlanAnimationListener(SleepCoachBedtimePlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.viewActive) {
            ViewAnimations.fadeTo(fragment.planMessageTwoTextView, 1f, 400L).start();
            ViewAnimations.fadeTo(fragment.customPlanConstraintLayout, 1f, 400L).start();
            ViewAnimations.fadeTo(fragment.planMessageThreeTextView, 1f, 400L).start();
            ViewAnimations.fadeTo(fragment.buttonsFrameLayout, 1f, 400L).start();
        }
    }
}
