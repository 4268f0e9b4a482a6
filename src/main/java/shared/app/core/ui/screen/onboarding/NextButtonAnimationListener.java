/*
 * Arms the frequency recommendation screen's next button once its fade-in ends: the tap clears its
 * own listener and tells the fragment's listener to continue.
 */
package shared.app.core.ui.screen.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment;

/** Once the next button has faded in, its tap hands on to the host (while the view is there). */
public class NextButtonAnimationListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment fragment;

    public NextButtonAnimationListener(ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Skipped once the view is gone, so an animation ending late never touches a button of a
        // destroyed view.
        if (ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment.isViewActive(fragment)) {
            fragment.nextFloatingActionButton.setOnClickListener(view -> {
                // Cleared before handing on, so a second tap can't call onContinue twice.
                view.setOnClickListener(null);
                ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment.getListener(fragment).onContinue();
            });
        }
    }
}
