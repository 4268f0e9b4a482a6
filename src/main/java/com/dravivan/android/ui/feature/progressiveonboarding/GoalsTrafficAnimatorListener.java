package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Once the goals animation has faded in, it plays and the second benefit follows (while the view is there). */
public class GoalsTrafficAnimatorListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneEverydayBenefitsFragment fragment;

    public GoalsTrafficAnimatorListener(ProgressiveOnboardingOneEverydayBenefitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (ProgressiveOnboardingOneEverydayBenefitsFragment.isViewAlive(fragment)) {
            fragment.goalsTrafficLottieAnimationView.playAnimation();
            ProgressiveOnboardingOneEverydayBenefitsFragment.fadeInSecondBenefit(fragment);
        }
    }
}
