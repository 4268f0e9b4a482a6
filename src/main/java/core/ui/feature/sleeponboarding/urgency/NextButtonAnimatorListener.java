/*
 * Hands the fragment's selectedChoice to its listener when the animation ends; both fields are
 * read only then, so a choice changed during the fade is the one delivered.
 */
package core.ui.feature.sleeponboarding.urgency;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.sleeponboarding.urgency.SleepUrgencyFragment;

/** Once the next button has faded out, the host hears the choice. */
public class NextButtonAnimatorListener extends AnimatorListenerAdapter {
    private final SleepUrgencyFragment fragment;

    public NextButtonAnimatorListener(SleepUrgencyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.listener.onChoiceSelected(fragment.selectedChoice);
    }
}
