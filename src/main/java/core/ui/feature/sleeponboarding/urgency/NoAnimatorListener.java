package core.ui.feature.sleeponboarding.urgency;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.sleeponboarding.urgency.SleepUrgencyFragment;

/** Once the no card has moved up, the other card goes and the answer's message shows (while the view is there). */
public class NoAnimatorListener extends AnimatorListenerAdapter {
    private final SleepUrgencyFragment fragment;

    public NoAnimatorListener(SleepUrgencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.active) {
            SleepUrgencyFragment.hideUnselectedCards(fragment, fragment.noCardView);
            SleepUrgencyFragment.updateSleepMessage(fragment);
        }
    }
}
