package app.main.shared.ui.feature.sleepcoach.waketime;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.sleepcoach.waketime.SleepCoachWakeTimeFragment;

/** Once the wind-down message has faded in, the next button follows (while the view is there). */
public class ReasonMessageAnimatorListener extends AnimatorListenerAdapter {
    private final SleepCoachWakeTimeFragment fragment;

    public ReasonMessageAnimatorListener(SleepCoachWakeTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isViewActive) {
            fragment.showNextButton(400L);
        }
    }
}
