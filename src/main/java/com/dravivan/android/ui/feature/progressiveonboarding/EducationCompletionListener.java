/*
 * Bridges the end of an animation to the education fragment's completion callback; the fragment
 * that owns the listener field passes itself in.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

// Tells the fragment's listener, if any, that the education screen is done.
final class EducationCompletionListener extends AnimatorListenerAdapter {

  final ProgressiveOnboardingTwoMeditationEducationFragment fragment;

  EducationCompletionListener(ProgressiveOnboardingTwoMeditationEducationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Read when the fade ends, so a listener cleared mid-fade gets no call.
    if (fragment.onMeditationEducationScreenListener != null) {
      fragment.onMeditationEducationScreenListener.onMeditationEducationScreenCompleted();
    }
  }
}
