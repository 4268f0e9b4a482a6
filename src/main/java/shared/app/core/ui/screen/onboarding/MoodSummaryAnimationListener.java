package shared.app.core.ui.screen.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingOneIntroFragment;

/** Once the picked mood's summary has faded in, the next button follows (while the view is there). */
public class MoodSummaryAnimationListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneIntroFragment fragment;

    public MoodSummaryAnimationListener(ProgressiveOnboardingOneIntroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (ProgressiveOnboardingOneIntroFragment.isViewActive(fragment)) {
            ProgressiveOnboardingOneIntroFragment.showNextButton(fragment);
        }
    }
}
