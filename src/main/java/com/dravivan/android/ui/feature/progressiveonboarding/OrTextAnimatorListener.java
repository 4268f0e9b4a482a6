package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Once the "or" text has faded in, the explore option follows (while the view is there). */
public class OrTextAnimatorListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneConfirmationFragment fragment;

    public OrTextAnimatorListener(ProgressiveOnboardingOneConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (ProgressiveOnboardingOneConfirmationFragment.isViewAlive(fragment)) {
            ProgressiveOnboardingOneConfirmationFragment.fadeInExploreApp(fragment);
        }
    }
}
