/*
 * Fills the eight card fields of ContextualOnboardingHabitPickerFragment from a view hierarchy and
 * clears them again on unbind. For each card the constructor passes its resource id, a field
 * description and MeditationHabitCardView as the expected type. unbind nulls the target reference
 * first and then the eight fields, and a second call throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.contextualonboarding.habitanchor;

import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;

import q.c.c;

public class ContextualOnboardingHabitPickerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind detects a repeat call by finding it
   * null.
   */
  public ContextualOnboardingHabitPickerFragment target;

  public ContextualOnboardingHabitPickerFragment_ViewBinding(ContextualOnboardingHabitPickerFragment target,
      View source) {
    this.target = target;

    // The waking-up card is given the source view itself with its id. The other seven are given
    // the result of source.findViewById, which is null for any id absent from the inflated layout,
    // and that null is what c.a receives.
    target.wakingUpMeditationHabitCardView = c.b(source, R.id.waking_up_habit_card_view, "field 'wakingUpMeditationHabitCardView'", MeditationHabitCardView.class);
    target.eatingBreakfastMeditationHabitCardView = c.a(source.findViewById(R.id.eating_breakfast_meditation_habit_card_view), R.id.eating_breakfast_meditation_habit_card_view, "field 'eatingBreakfastMeditationHabitCardView'", MeditationHabitCardView.class);
    target.brushingTeethAmMeditationHabitCardView = c.a(source.findViewById(R.id.brushing_teeth_am_meditation_habit_card_view), R.id.brushing_teeth_am_meditation_habit_card_view, "field 'brushingTeethAmMeditationHabitCardView'", MeditationHabitCardView.class);
    target.takingShowerMeditationHabitCardView = c.a(source.findViewById(R.id.taking_shower_meditation_habit_card_view), R.id.taking_shower_meditation_habit_card_view, "field 'takingShowerMeditationHabitCardView'", MeditationHabitCardView.class);
    target.gettingHomeMeditationHabitCardView = c.a(source.findViewById(R.id.getting_home_habit_card_view), R.id.getting_home_habit_card_view, "field 'gettingHomeMeditationHabitCardView'", MeditationHabitCardView.class);
    target.eatingDinnerMeditationHabitCardView = c.a(source.findViewById(R.id.eating_dinner_meditation_habit_card_view), R.id.eating_dinner_meditation_habit_card_view, "field 'eatingDinnerMeditationHabitCardView'", MeditationHabitCardView.class);
    target.brushingTeethPmMeditationHabitCardView = c.a(source.findViewById(R.id.brushing_teeth_pm_meditation_habit_card_view), R.id.brushing_teeth_pm_meditation_habit_card_view, "field 'brushingTeethPmMeditationHabitCardView'", MeditationHabitCardView.class);
    target.goingToBedMeditationHabitCardView = c.a(source.findViewById(R.id.going_to_bed_meditation_habit_card_view), R.id.going_to_bed_meditation_habit_card_view, "field 'goingToBedMeditationHabitCardView'", MeditationHabitCardView.class);
  }

  @Override
  public void unbind() {
    ContextualOnboardingHabitPickerFragment target = this.target;
    // Copying target to a local and nulling the field before clearing the views makes a second
    // call fail at once instead of clearing a released fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wakingUpMeditationHabitCardView = null;
    target.eatingBreakfastMeditationHabitCardView = null;
    target.brushingTeethAmMeditationHabitCardView = null;
    target.takingShowerMeditationHabitCardView = null;
    target.gettingHomeMeditationHabitCardView = null;
    target.eatingDinnerMeditationHabitCardView = null;
    target.brushingTeethPmMeditationHabitCardView = null;
    target.goingToBedMeditationHabitCardView = null;
  }
}
