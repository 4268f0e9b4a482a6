package app.core.main.ui.feature.sleepcoach.frequency;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.display.view.animation.ViewAnimations;

import com.dravivan.android.ui.feature.sleepcoach.sleepfrequency.SleepCoachFrequencyFragment;

/** Once the question has faded in, the four answer cards follow (while the view is there). */
public class ReasonQuestionAnimationListener extends AnimatorListenerAdapter {
    private final SleepCoachFrequencyFragment fragment;

    public ReasonQuestionAnimationListener(SleepCoachFrequencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isViewAlive) {
            ViewAnimations.fadeTo(fragment.reasonChoicesLinearLayout, 1f, 400L).start();
        }
    }
}
