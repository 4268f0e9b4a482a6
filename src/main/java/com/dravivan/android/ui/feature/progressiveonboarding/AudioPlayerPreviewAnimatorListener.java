package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Once the session's preview has faded in, its tap starts the session through the host, and the "or" text follows (while the view is there). */
public class AudioPlayerPreviewAnimatorListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneConfirmationFragment fragment;

    public AudioPlayerPreviewAnimatorListener(ProgressiveOnboardingOneConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (ProgressiveOnboardingOneConfirmationFragment.isViewAlive(fragment)) {
            fragment.audioPlayerPreviewFrameLayout.setOnClickListener(view ->
                    ProgressiveOnboardingOneConfirmationFragment.getListener(fragment).startDayLoop());
            ProgressiveOnboardingOneConfirmationFragment.fadeInOrText(fragment);
        }
    }
}
