/*
 * Connects ContextualOnboardingExperienceFragment to its inflated layout. The constructor looks up
 * each of the twelve views by id under source, checking its type, and stores them in the
 * fragment's fields. It then reads three resource values through the view's context. unbind
 * reverses only the view part, nulling the twelve view fields and dropping its own reference to
 * the fragment, while the dimension and integer fields keep their values.
 */
package com.dravivan.android.ui.feature.contextualonboarding.experience;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ContextualOnboardingExperienceFragment_ViewBinding implements Unbinder {
  public ContextualOnboardingExperienceFragment target;

  public ContextualOnboardingExperienceFragment_ViewBinding(ContextualOnboardingExperienceFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // has another type, so a layout change surfaces here at bind time rather than as a null later.
    target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
    target.experienceQuestionTextView = Utils.findRequiredViewAsType(source, R.id.experience_question_tv, "field 'experienceQuestionTextView'", TextView.class);
    target.experienceMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.experience_message_1_tv, "field 'experienceMessageOneTextView'", TextView.class);
    target.experienceMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.experience_message_2_tv, "field 'experienceMessageTwoTextView'", TextView.class);
    target.noneMeditationExperienceCardView = Utils.findRequiredViewAsType(source, R.id.none_meditation_experience_card_view, "field 'noneMeditationExperienceCardView'", MeditationExperienceCardView.class);
    target.alittleMeditationExperienceCardView = Utils.findRequiredViewAsType(source, R.id.a_little_meditation_experience_card_view, "field 'alittleMeditationExperienceCardView'", MeditationExperienceCardView.class);
    target.alotMeditationExperienceCardView = Utils.findRequiredViewAsType(source, R.id.a_lot_meditation_experience_card_view, "field 'alotMeditationExperienceCardView'", MeditationExperienceCardView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
    target.rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.experienceChoicesLinearLayout = Utils.findRequiredViewAsType(source, R.id.experience_choices_ll, "field 'experienceChoicesLinearLayout'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize turns each dimension into whole pixels for the current display, so
    // fabTranslationY is a pixel distance ready for the translationY animator.
    target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
    target.verticalScrollThreshold = res.getDimensionPixelSize(R.dimen.vertical_scroll_threshold);
    target.ftobScreenTransitionAnimationDuration = res.getInteger(R.integer.ftob_screen_transition_animation_duration);
  }

  @Override
  public void unbind() {
    ContextualOnboardingExperienceFragment target = this.target;
    // The reference is copied and cleared before the fields are nulled, so a second unbind throws
    // at once instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nextFloatingActionButton = null;
    target.linearLayout = null;
    target.experienceQuestionTextView = null;
    target.experienceMessageOneTextView = null;
    target.experienceMessageTwoTextView = null;
    target.noneMeditationExperienceCardView = null;
    target.alittleMeditationExperienceCardView = null;
    target.alotMeditationExperienceCardView = null;
    target.nestedScrollView = null;
    target.rootFrameLayout = null;
    target.coordinatorLayout = null;
    target.experienceChoicesLinearLayout = null;
  }
}
