/*
 * Binds the education fragment to its inflated layout: the constructor assigns the five view
 * fields by id and the two resource-backed ints, and unbind() nulls only the view fields, once.
 * Those nulls are what the fragment's animation end listeners test for.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;

public class ProgressiveOnboardingTwoMeditationEducationFragment_ViewBinding implements Unbinder {
  private ProgressiveOnboardingTwoMeditationEducationFragment target;

  public ProgressiveOnboardingTwoMeditationEducationFragment_ViewBinding(ProgressiveOnboardingTwoMeditationEducationFragment target, View source) {
    this.target = target;

    // Each lookup throws through ButterKnife if the id is absent or the view is not of the named
    // class, so a layout missing any of these five views fails at bind time.
    target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    target.checkmarksLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.checkmarks_lottie_animation_view, "field 'checkmarksLottieAnimationView'", LottieAnimationView.class);
    target.educationMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.education_message_1_tv, "field 'educationMessageOneTextView'", TextView.class);
    target.educationMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.education_message_2_tv, "field 'educationMessageTwoTextView'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
    // Used in milliseconds by the fragment as both a start delay and a fade duration.
    target.pobScreenTransitionAnimationDuration = res.getInteger(R.integer.pob_screen_transition_animation_duration);
  }

  @Override
  public void unbind() {
    ProgressiveOnboardingTwoMeditationEducationFragment target = this.target;
    // The first unbind() clears target, so a repeat call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextFloatingActionButton = null;
    target.linearLayout = null;
    target.checkmarksLottieAnimationView = null;
    target.educationMessageOneTextView = null;
    target.educationMessageTwoTextView = null;
  }
}
