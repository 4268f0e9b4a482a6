/*
 * Connects SleepCoachTryThisTooFragment to an inflated layout. The constructor finds each required
 * view by id, checks its type and stores it in the fragment's public fields, then reads the screen
 * transition duration from the integer resources. unbind reverses this by nulling the same view
 * fields, and it may run only once per binding.
 */
package com.dravivan.android.ui.feature.sleepcoach.trythisplantoo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class SleepCoachTryThisTooFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
     */
    public SleepCoachTryThisTooFragment target;

    public SleepCoachTryThisTooFragment_ViewBinding(SleepCoachTryThisTooFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type, so the layout must contain all seventeen ids.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
        target.planMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.plan_message_1_tv, "field 'planMessageOneTextView'", TextView.class);
        target.planMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.plan_message_2_tv, "field 'planMessageTwoTextView'", TextView.class);
        target.reminderTitleTextView = Utils.findRequiredViewAsType(source, R.id.reminder_title_tv, "field 'reminderTitleTextView'", TextView.class);
        target.customPlanConstraintLayout = Utils.findRequiredViewAsType(source, R.id.custom_plan_cl, "field 'customPlanConstraintLayout'", ConstraintLayout.class);
        target.customPlanImageView = Utils.findRequiredViewAsType(source, R.id.custom_plan_iv, "field 'customPlanImageView'", ImageView.class);
        target.courseNameTextView = Utils.findRequiredViewAsType(source, R.id.course_name_tv, "field 'courseNameTextView'", TextView.class);
        target.courseSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.course_subtitle_tv, "field 'courseSubtitleTextView'", TextView.class);
        target.reminderTimeTextView = Utils.findRequiredViewAsType(source, R.id.reminder_time_tv, "field 'reminderTimeTextView'", TextView.class);
        target.planMessageThreeTextView = Utils.findRequiredViewAsType(source, R.id.plan_message_3_tv, "field 'planMessageThreeTextView'", TextView.class);
        target.buttonsFrameLayout = Utils.findRequiredViewAsType(source, R.id.buttons_fl, "field 'buttonsFrameLayout'", FrameLayout.class);
        target.tryMeditationFrameLayout = Utils.findRequiredViewAsType(source, R.id.try_meditation_fl, "field 'tryMeditationFrameLayout'", FrameLayout.class);
        target.skipMeditationFrameLayout = Utils.findRequiredViewAsType(source, R.id.skip_meditation_fl, "field 'skipMeditationFrameLayout'", FrameLayout.class);
        target.reminderToggle = Utils.findRequiredViewAsType(source, R.id.course_reminder_toggle, "field 'reminderToggle'", SwitchCompat.class);

        // Read from the source view's resources, so the value is ready as soon as binding ends.
        // unbind leaves this int untouched.
        target.screenTransitionAnimationDuration = source.getContext().getResources()
                .getInteger(R.integer.sleep_coach_screen_transition_animation_duration);
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the view fields can still be
        // reached below.
        SleepCoachTryThisTooFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so any later unbind call hits the exception above.
        this.target = null;

        // Every view field bound in the constructor is nulled here, so a late listener or
        // animation callback that runs afterwards sees null views.
        target.nestedScrollView = null;
        target.coordinatorLayout = null;
        target.rootFrameLayout = null;
        target.linearLayout = null;
        target.planMessageOneTextView = null;
        target.planMessageTwoTextView = null;
        target.reminderTitleTextView = null;
        target.customPlanConstraintLayout = null;
        target.customPlanImageView = null;
        target.courseNameTextView = null;
        target.courseSubtitleTextView = null;
        target.reminderTimeTextView = null;
        target.planMessageThreeTextView = null;
        target.buttonsFrameLayout = null;
        target.tryMeditationFrameLayout = null;
        target.skipMeditationFrameLayout = null;
        target.reminderToggle = null;
    }
}
