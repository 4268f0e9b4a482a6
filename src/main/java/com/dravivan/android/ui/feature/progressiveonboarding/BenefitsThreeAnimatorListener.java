package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Once the third benefit has faded in, the next button comes in, by scrolling to the end or after a pause (while the view is there). */
public class BenefitsThreeAnimatorListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneEverydayBenefitsFragment fragment;

    public BenefitsThreeAnimatorListener(ProgressiveOnboardingOneEverydayBenefitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (ProgressiveOnboardingOneEverydayBenefitsFragment.isViewAlive(fragment)) {
            ProgressiveOnboardingOneEverydayBenefitsFragment.setupScrollAnimation(fragment);
        }
    }
}
