/*
 * Binds the bedtime plan fragment's public fields to the views of its inflated layout and clears
 * them again on unbind. The constructor looks up each view by id and expected type, stores it
 * straight into the fragment, and reads the transition duration from an integer resource. unbind
 * nulls the view fields and forgets the fragment, so calling it a second time throws, while the
 * integer field keeps its value.
 */
package com.dravivan.android.ui.feature.sleepcoach.bedtimeplan;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import butterknife.internal.Utils;

public class SleepCoachBedtimePlanFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what marks the bindings as already cleared.
     */
    public SleepCoachBedtimePlanFragment target;

    public SleepCoachBedtimePlanFragment_ViewBinding(SleepCoachBedtimePlanFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field if the id is absent
        // from the layout or the view has another type, so the layout must contain all fifteen
        // ids.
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
        target.reminderTimeTextView = Utils.findRequiredViewAsType(source, R.id.reminder_time_tv, "field 'reminderTimeTextView'", TextView.class);
        target.planMessageThreeTextView = Utils.findRequiredViewAsType(source, R.id.plan_message_3_tv, "field 'planMessageThreeTextView'", TextView.class);
        target.buttonsFrameLayout = Utils.findRequiredViewAsType(source, R.id.buttons_fl, "field 'buttonsFrameLayout'", FrameLayout.class);
        // The next_fab view is stored in fob, the field the fragment attaches its confirm click
        // handler to.
        target.fob = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'fob'", FloatingActionButton.class);
        target.reminderToggle = Utils.findRequiredViewAsType(source, R.id.course_reminder_toggle, "field 'reminderToggle'", SwitchCompat.class);

        // Resolved through the inflated view's context, so that context's resource qualifiers
        // choose the value.
        target.screenTransitionAnimationDuration = source.getContext().getResources()
                .getInteger(R.integer.sleep_coach_screen_transition_animation_duration);
    }

    @Override
    public void unbind() {
        SleepCoachBedtimePlanFragment target = this.target;
        // Guards against unbinding twice, which happens if the fragment's onDestroyView runs again
        // without a new bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later call fails at the check above.
        this.target = null;

        // Only view references are dropped; screenTransitionAnimationDuration and the fragment's
        // other fields are left as they are.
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
        target.reminderTimeTextView = null;
        target.planMessageThreeTextView = null;
        target.buttonsFrameLayout = null;
        target.fob = null;
        target.reminderToggle = null;
    }
}
