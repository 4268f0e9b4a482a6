package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Once the second benefit has faded in, the third follows (while the view is there). */
public class BenefitsTwoAnimatorListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneEverydayBenefitsFragment fragment;

    public BenefitsTwoAnimatorListener(ProgressiveOnboardingOneEverydayBenefitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (ProgressiveOnboardingOneEverydayBenefitsFragment.isViewAlive(fragment)) {
            ProgressiveOnboardingOneEverydayBenefitsFragment.fadeInThirdBenefit(fragment);
        }
    }
}
