package core.ui.feature.sleeponboarding.urgency;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.sleeponboarding.urgency.SleepUrgencyFragment;

/** Once the yes card has moved up, the other card goes and the answer's message shows (while the view is there). */
public class YesAnimatorListener extends AnimatorListenerAdapter {
    private final SleepUrgencyFragment fragment;

    public YesAnimatorListener(SleepUrgencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.active) {
            SleepUrgencyFragment.hideUnselectedCards(fragment, fragment.yesCardView);
            SleepUrgencyFragment.updateSleepMessage(fragment);
        }
    }
}
