package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Once the explore option has faded in, its tap opens the main screen through the host, which finishes (while the view is there). */
public class ExploreAppAnimatorListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneConfirmationFragment fragment;

    public ExploreAppAnimatorListener(ProgressiveOnboardingOneConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (ProgressiveOnboardingOneConfirmationFragment.isViewAlive(fragment)) {
            fragment.exploreAppFrameLayout.setOnClickListener(view ->
                    ProgressiveOnboardingOneConfirmationFragment.getListener(fragment).goToMainScreenAndFinish());
        }
    }
}
