package shared.app.core.ui.screen.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingOneIntroFragment;

/**
 * Once the next button has faded in, it takes one tap: the picked mood is tracked under its tag and
 * handed to the host under its name.
 */
public class FabFadeListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneIntroFragment fragment;

    public FabFadeListener(ProgressiveOnboardingOneIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!ProgressiveOnboardingOneIntroFragment.isViewActive(fragment)) {
            return;
        }
        fragment.nextFloatingActionButton.setOnClickListener(view -> {
            fragment.clearNextButtonListener();
            AnalyticsTracker.INSTANCE.trackButtonTap(view.getContext(),
                    new ButtonTapEvent(ProgressiveOnboardingOneIntroFragment.getMoodTag(fragment), "progressive_onboarding"));
            ProgressiveOnboardingOneIntroFragment.getListener(fragment)
                    .onName(ProgressiveOnboardingOneIntroFragment.getMoodName(fragment));
        });
    }
}
