package shared.app.core.ui.screen.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment;

/** Once the puddle jumper has faded in, it plays, and the second message and the next button follow (while the view is there). */
public class PuddleJumperAnimationListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment fragment;

    public PuddleJumperAnimationListener(ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment.isViewActive(fragment)) {
            fragment.puddleJumperLottieAnimationView.playAnimation();
            ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment.animateMessageTwo(fragment);
            ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment.animateNextButton(fragment);
        }
    }
}
