package app.main.shared.ui.feature.sleepcoach.waketime;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.display.view.animation.ViewAnimations;

import com.dravivan.android.ui.feature.sleepcoach.waketime.SleepCoachWakeTimeFragment;

/** Once the question has faded in, the first message and then the wake-time card follow (while the view is there). */
public class ReasonQuestionAnimatorListener extends AnimatorListenerAdapter {
    private final SleepCoachWakeTimeFragment fragment;

    public ReasonQuestionAnimatorListener(SleepCoachWakeTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isViewActive) {
            ViewAnimations.fadeTo(fragment.reasonMessageOneTextView, 1f, 400L).start();
            ViewAnimations.fadeTo(fragment.reasonChoicesLinearLayout, 1f, 400L).setStartDelay(400L).start();
        }
    }
}
