package app.main.shared.ui.feature.sleepcoach.waketime;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.sleepcoach.waketime.SleepCoachWakeTimeFragment;

/**
 * Once the next button has faded out, the host hears the wake time picked (hour * 100 + minute,
 * as the fragment keeps it) with the plan type (the sleep coach has one: 0).
 */
public class NextButtonAnimatorListener extends AnimatorListenerAdapter {
    private final SleepCoachWakeTimeFragment fragment;

    public NextButtonAnimatorListener(SleepCoachWakeTimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.listener.onWakeTimeSaved(fragment.planManager.toMilitaryTime(fragment.selectedHour, fragment.selectedMinute), 0);
    }
}
