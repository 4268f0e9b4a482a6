package app.core.main.ui.feature.sleepcoach.frequency;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.sleepcoach.sleepfrequency.SleepCoachFrequencyFragment;

/** Once the chosen card has moved up, the other cards go and the answer's reasons show (while the view is there). */
public class SometimesAnimationListener extends AnimatorListenerAdapter {
    private final SleepCoachFrequencyFragment fragment;

    public SometimesAnimationListener(SleepCoachFrequencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.isViewAlive) {
            SleepCoachFrequencyFragment.hideOtherCards(fragment, fragment.sometimesFrequencyCardView);
            SleepCoachFrequencyFragment.showReasonMessages(fragment);
        }
    }
}
