package core.ui.feature.sleeponboarding.urgency;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.display.view.animation.ViewAnimations;

import com.dravivan.android.ui.feature.sleeponboarding.urgency.SleepUrgencyFragment;

/** Once the question has faded in, the first message and the two choices follow (while the view is there). */
public class SleepQuestionAnimatorListener extends AnimatorListenerAdapter {
    private final SleepUrgencyFragment fragment;

    public SleepQuestionAnimatorListener(SleepUrgencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.active) {
            ViewAnimations.fadeTo(fragment.sleepMessageOneTextView, 1f, 400L).start();
            ViewAnimations.fadeTo(fragment.sleepChoicesLinearLayout, 1f, 400L).start();
        }
    }
}
