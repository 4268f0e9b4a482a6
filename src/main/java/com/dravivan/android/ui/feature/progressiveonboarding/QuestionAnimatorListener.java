package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Once the question has faded in, the session's preview follows, or, when no session was found (no duration), the error dialog (while the view is there). */
public class QuestionAnimatorListener extends AnimatorListenerAdapter {
    private final ProgressiveOnboardingOneConfirmationFragment fragment;

    public QuestionAnimatorListener(ProgressiveOnboardingOneConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (ProgressiveOnboardingOneConfirmationFragment.isViewAlive(fragment)) {
            if (ProgressiveOnboardingOneConfirmationFragment.getActivityDuration(fragment) == -1) {
                ProgressiveOnboardingOneConfirmationFragment.postErrorDialog(fragment);
            } else {
                ProgressiveOnboardingOneConfirmationFragment.fadeInAudioPlayerPreview(fragment);
            }
        }
    }
}
