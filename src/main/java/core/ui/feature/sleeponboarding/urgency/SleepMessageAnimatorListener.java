package core.ui.feature.sleeponboarding.urgency;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.sleeponboarding.urgency.SleepUrgencyFragment;

/** Once the answer's message has faded in, the next button comes in (while the view is there). */
public class SleepMessageAnimatorListener extends AnimatorListenerAdapter {
    private final SleepUrgencyFragment fragment;

    public SleepMessageAnimatorListener(SleepUrgencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (fragment.active) {
            fragment.animateNextButtonIn(0L);
        }
    }
}
