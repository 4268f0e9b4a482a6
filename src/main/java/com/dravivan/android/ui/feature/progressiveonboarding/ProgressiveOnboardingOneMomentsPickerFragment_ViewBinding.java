/*
 * Fills the moments picker fragment's view fields and resource-derived fields from an inflated
 * layout, and clears the view fields again on unbind. The constructor resolves seven required
 * views, then six colors, five pixel dimensions, one drawable and one integer through the source
 * view's context. unbind clears only the seven views, keeps the resource values and accepts one
 * call per binding.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProgressiveOnboardingOneMomentsPickerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; null marks the binding as cleared.
   */
  public ProgressiveOnboardingOneMomentsPickerFragment target;

  public ProgressiveOnboardingOneMomentsPickerFragment_ViewBinding(
      ProgressiveOnboardingOneMomentsPickerFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field, when the layout lacks the id or
    // the view has another type.
    target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    target.momentsPickerQuestionTextView = Utils.findRequiredViewAsType(source, R.id.moments_picker_question_tv, "field 'momentsPickerQuestionTextView'", TextView.class);
    target.contentFrameLayout = Utils.findRequiredViewAsType(source, R.id.content_fl, "field 'contentFrameLayout'", FrameLayout.class);
    target.expandedMomentsLinearLayout = Utils.findRequiredViewAsType(source, R.id.expanded_moments_ll, "field 'expandedMomentsLinearLayout'", LinearLayout.class);
    target.expandedMomentsPickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.expanded_moments_picker_rv, "field 'expandedMomentsPickerRecyclerView'", RecyclerView.class);
    target.momentsPickerRecyclerView = Utils.findRequiredViewAsType(source, R.id.moments_picker_rv, "field 'momentsPickerRecyclerView'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors and the drawable are resolved with the source view's context, so that context's theme
    // and configuration apply.
    target.skyD = ContextCompat.getColor(context, R.color.sky_d);
    target.aquaD = ContextCompat.getColor(context, R.color.aqua_d);
    target.periwinkleD = ContextCompat.getColor(context, R.color.periwinkle_d);
    target.violetC = ContextCompat.getColor(context, R.color.violet_c);
    target.peachD = ContextCompat.getColor(context, R.color.peach_d);
    target.yellowC = ContextCompat.getColor(context, R.color.yellow_c);
    // getDimensionPixelSize rounds to whole pixels and gives at least one pixel for any non-zero
    // size.
    target.animationCardTranslationXRightOffset = res.getDimensionPixelSize(R.dimen.animation_card_translation_x_right_offset);
    target.animationCardTranslationXLeftOffset = res.getDimensionPixelSize(R.dimen.animation_card_translation_x_left_offset);
    target.animationCardTranslationYUpOffset = res.getDimensionPixelSize(R.dimen.animation_card_translation_y_up_offset);
    target.smoothScrollOffset = res.getDimensionPixelSize(R.dimen.smooth_scroll_offset);
    target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
    target.animatingMomentCardBackground = ContextCompat.getDrawable(context, R.drawable.animating_moment_card_bg);
    // The fragment uses this as milliseconds for its entry fade delays.
    target.pobScreenTransitionAnimationDuration = res.getInteger(R.integer.pob_screen_transition_animation_duration);
  }

  @Override
  public void unbind() {
    ProgressiveOnboardingOneMomentsPickerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails at the check above.
    this.target = null;

    // Resource fields such as colors and offsets are left as they are.
    target.nextFloatingActionButton = null;
    target.linearLayout = null;
    target.momentsPickerQuestionTextView = null;
    target.contentFrameLayout = null;
    target.expandedMomentsLinearLayout = null;
    target.expandedMomentsPickerRecyclerView = null;
    target.momentsPickerRecyclerView = null;
  }
}
