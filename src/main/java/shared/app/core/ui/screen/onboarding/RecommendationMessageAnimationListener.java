/*
 * Links the recommendation screen's animations: when the first message's animator ends, the
 * fragment starts the puddle jumper step, the next link of the chain.
 */
package shared.app.core.ui.screen.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.dravivan.android.ui.feature.progressiveonboarding.ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment;

/** Once the first message has faded in, the puddle jumper animation comes in (while the view is there). */
public class RecommendationMessageAnimationListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment fragment;

    public RecommendationMessageAnimationListener(ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // onAnimationEnd also runs after the animator is cancelled, so this check keeps a
        // torn-down screen from starting the next animation.
        if (ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment.isViewActive(fragment)) {
            ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment.animatePuddleJumper(fragment);
        }
    }
}
