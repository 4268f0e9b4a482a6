/*
 * Hides the reminder screen's root view once a view animation on it finishes; the start and repeat
 * callbacks do nothing.
 */
package app.core.shared.ui.feature.sleep.reminders;

import android.view.View;
import android.view.animation.Animation;

import com.dravivan.android.ui.feature.sleep.reminders.SleepRemindersFragment;

/**
 * Ends the reminder screen's slide out: its view stays hidden once it has left.
 */
public class AnimationEndListener implements Animation.AnimationListener {
    private final SleepRemindersFragment fragment;

    public AnimationEndListener(SleepRemindersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The fragment's static accessor may hand back null, and then nothing is hidden.
        View rootView = SleepRemindersFragment.getRootView(fragment);
        if (rootView != null) {
            // GONE rather than INVISIBLE, so the hidden screen also gives up its layout space.
            rootView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
