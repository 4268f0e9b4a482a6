package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Once the next button has faded in, its tap opens the moments picker through the host (while the view is there). */
public class NextButtonAnimatorListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneEverydayBenefitsFragment fragment;

    public NextButtonAnimatorListener(ProgressiveOnboardingOneEverydayBenefitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (ProgressiveOnboardingOneEverydayBenefitsFragment.isViewAlive(fragment)) {
            fragment.nextFloatingActionButton.setOnClickListener(view -> {
                view.setOnClickListener(null);
                ProgressiveOnboardingOneEverydayBenefitsFragment.getListener(fragment).openMomentsPicker();
            });
        }
    }
}
