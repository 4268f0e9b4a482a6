package app.core.main.ui.feature.sleepcoach.frequency;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.sleepcoach.sleepfrequency.SleepCoachFrequencyFragment;

/** Once the next button has faded out, the host hears the frequency picked. */
public class NextButtonHideListener extends AnimatorListenerAdapter {
    private final SleepCoachFrequencyFragment fragment;

    public NextButtonHideListener(SleepCoachFrequencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.listener.onFrequencySelected(fragment.selectedFrequency);
    }
}
