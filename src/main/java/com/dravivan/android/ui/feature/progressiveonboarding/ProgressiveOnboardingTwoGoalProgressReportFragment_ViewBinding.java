/*
 * Wires a goal-progress-report fragment to its inflated layout. The constructor looks up eight
 * views in the source view and stores them in the fragment's fields, then reads three pixel
 * dimensions and one integer duration from resources. unbind() later nulls the view fields so the
 * fragment stops holding the view tree. It works only once, and the resource values stay as they
 * are because they are primitives.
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

import com.dravivan.android.R;

public class ProgressiveOnboardingTwoGoalProgressReportFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as already
   * cleared.
   */
  private ProgressiveOnboardingTwoGoalProgressReportFragment target;

  public ProgressiveOnboardingTwoGoalProgressReportFragment_ViewBinding(ProgressiveOnboardingTwoGoalProgressReportFragment target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is absent or the view has a different type, and the
    // quoted string names the field in that error.
    target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
    target.goalProgressSummaryTextView = Utils.findRequiredViewAsType(source, R.id.goal_progress_summary_tv, "field 'goalProgressSummaryTextView'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    target.goalProgressQuestionTextView = Utils.findRequiredViewAsType(source, R.id.goal_progress_question_tv, "field 'goalProgressQuestionTextView'", TextView.class);
    target.disclaimerLinearLayout = Utils.findRequiredViewAsType(source, R.id.disclaimer_ll, "field 'disclaimerLinearLayout'", LinearLayout.class);
    target.gettingBetterGoalProgressCardView = Utils.findRequiredViewAsType(source, R.id.getting_better_goal_progress_card_view, "field 'gettingBetterGoalProgressCardView'", GoalProgressCardView.class);
    target.feelsTheSameGoalProgressCardView = Utils.findRequiredViewAsType(source, R.id.feels_the_same_goal_progress_card_view, "field 'feelsTheSameGoalProgressCardView'", GoalProgressCardView.class);
    target.actuallyWorseGoalProgressCardView = Utils.findRequiredViewAsType(source, R.id.actually_worse_goal_progress_card_view, "field 'actuallyWorseGoalProgressCardView'", GoalProgressCardView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Dimensions are converted to whole pixels for the current display density, so these fields
    // hold pixel counts, not dp.
    target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
    target.feelsTheSameGoalProgressCardTranslationY = res.getDimensionPixelSize(R.dimen.feels_the_same_goal_progress_card_translation_y);
    target.actuallyWorseGoalProgressCardTranslationY = res.getDimensionPixelSize(R.dimen.actually_worse_goal_progress_card_translation_y);
    target.pobScreenTransitionAnimationDuration = res.getInteger(R.integer.pob_screen_transition_animation_duration);
  }

  @Override
  public final void unbind() {
    ProgressiveOnboardingTwoGoalProgressReportFragment target = this.target;
    // A second unbind() throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so the binding holds no reference to
    // the fragment after this call.
    this.target = null;

    target.nextFloatingActionButton = null;
    target.goalProgressSummaryTextView = null;
    target.linearLayout = null;
    target.goalProgressQuestionTextView = null;
    target.disclaimerLinearLayout = null;
    target.gettingBetterGoalProgressCardView = null;
    target.feelsTheSameGoalProgressCardView = null;
    target.actuallyWorseGoalProgressCardView = null;
  }
}
