/*
 * Animation-end callback for the last-week-activity screen's content fade-out: when the fade ends
 * it reads the fragment's listener field at that moment and reports completion, skipping the call
 * when the listener is null.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class LastWeekActivityCompletionListener extends AnimatorListenerAdapter {
    final ProgressiveOnboardingTwoLastWeekActivityFragment fragment;

    LastWeekActivityCompletionListener(ProgressiveOnboardingTwoLastWeekActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (fragment.onLastWeekActivityScreenListener != null) {
            fragment.onLastWeekActivityScreenListener.onLastWeekActivityScreenCompleted();
        }
    }
}
