/*
 * Connects the everyday-benefits fragment to its layout: the constructor finds nine required views
 * by id and copies three dimension resources and one integer resource into the fragment's fields,
 * and unbind clears the view fields once.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProgressiveOnboardingOneEverydayBenefitsFragment_ViewBinding implements Unbinder {
  public ProgressiveOnboardingOneEverydayBenefitsFragment target;

  public ProgressiveOnboardingOneEverydayBenefitsFragment_ViewBinding(ProgressiveOnboardingOneEverydayBenefitsFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is of another type; backgroundView uses
    // the untyped lookup because its field is a plain View.
    target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
    target.benefitsMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.benefits_message_1_tv, "field 'benefitsMessageOneTextView'", TextView.class);
    target.benefitsMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.benefits_message_2_tv, "field 'benefitsMessageTwoTextView'", TextView.class);
    target.benefitsMessageThreeTextView = Utils.findRequiredViewAsType(source, R.id.benefits_message_3_tv, "field 'benefitsMessageThreeTextView'", TextView.class);
    target.goalsTrafficLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.goals_traffic_lottie_animation_view, "field 'goalsTrafficLottieAnimationView'", LottieAnimationView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    target.backgroundView = Utils.findRequiredView(source, R.id.background_v, "field 'backgroundView'");
    target.rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);

    Resources res = source.getContext().getResources();
    // getDimensionPixelSize turns each dimension into whole device pixels, so
    // verticalScrollThreshold can be compared directly with the pixel heights that
    // setupScrollAnimation reads.
    target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
    target.goalsTrafficLottieViewTopMargin = res.getDimensionPixelSize(R.dimen.goals_traffic_lottie_view_top_margin);
    target.verticalScrollThreshold = res.getDimensionPixelSize(R.dimen.vertical_scroll_threshold);
    // The same transition-duration resource the confirmation binding reads; startEntranceAnimation
    // adds 200 ms to it before the first fades.
    target.pobScreenTransitionAnimationDuration = res.getInteger(R.integer.pob_screen_transition_animation_duration);
  }

  @Override
  public void unbind() {
    ProgressiveOnboardingOneEverydayBenefitsFragment target = this.target;
    // A second unbind throws; only the nine view fields are nulled, and the four resource values
    // stay in the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextFloatingActionButton = null;
    target.benefitsMessageOneTextView = null;
    target.benefitsMessageTwoTextView = null;
    target.benefitsMessageThreeTextView = null;
    target.goalsTrafficLottieAnimationView = null;
    target.linearLayout = null;
    target.nestedScrollView = null;
    target.backgroundView = null;
    target.rootFrameLayout = null;
  }
}
