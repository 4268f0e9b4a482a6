package app.main.shared.ui.feature.sleepcoach.trythistoo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.display.view.animation.ViewAnimations;

import com.dravivan.android.ui.feature.sleepcoach.trythisplantoo.SleepCoachTryThisTooFragment;

/**
 * Once the first message has faded in, the second message, the course card, the third message and
 * the buttons follow, 400 ms apart (while the view is there).
 */
public class MessageOneAnimatorListener extends AnimatorListenerAdapter {
    private final SleepCoachTryThisTooFragment fragment;

    public MessageOneAnimatorListener(SleepCoachTryThisTooFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!fragment.isViewActive) {
            return;
        }
        ViewAnimations.fadeTo(fragment.planMessageTwoTextView, 1f, 400L).start();
        ViewAnimations.fadeTo(fragment.customPlanConstraintLayout, 1f, 400L).setStartDelay(400L).start();
        ViewAnimations.fadeTo(fragment.planMessageThreeTextView, 1f, 400L).setStartDelay(800L).start();
        ViewAnimations.fadeTo(fragment.buttonsFrameLayout, 1f, 400L).setStartDelay(1200L).start();
    }
}
