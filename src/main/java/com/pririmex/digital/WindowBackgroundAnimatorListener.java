/*
 * Listens to an animation and, when it ends, paints the survey fragment's activity window white.
 * The start, repeat and cancel callbacks do nothing.
 */
package com.pririmex.digital;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public final class WindowBackgroundAnimatorListener implements Animator.AnimatorListener {
    public final PririmexSurveyFragment fragment;

    public WindowBackgroundAnimatorListener(final PririmexSurveyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationCancel(final Animator animation) {
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        final Activity activity = this.fragment.getActivity();
        // getActivity() is null once the fragment is detached, so a late end callback then changes
        // nothing.
        if (activity != null) {
            if (activity.getWindow() != null) {
                activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            }
        }
    }

    @Override
    public void onAnimationRepeat(final Animator animation) {
    }

    @Override
    public void onAnimationStart(final Animator animation) {
    }
}
