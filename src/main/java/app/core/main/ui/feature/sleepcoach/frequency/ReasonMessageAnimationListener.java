package app.core.main.ui.feature.sleepcoach.frequency;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.display.view.animation.ViewAnimations;

import com.dravivan.android.ui.feature.sleepcoach.sleepfrequency.SleepCoachFrequencyFragment;

/** Once the answer's message has faded in, the closing message and then the next button follow (while the view is there). */
public class ReasonMessageAnimationListener extends AnimatorListenerAdapter {
    private final SleepCoachFrequencyFragment fragment;

    public ReasonMessageAnimationListener(SleepCoachFrequencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isViewAlive) {
            ViewAnimations.fadeTo(fragment.reasonMessageThreeTextView, 1f, 400L).start();
            fragment.showNextButton(400L);
        }
    }
}
