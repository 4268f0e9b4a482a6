/*
 * Fills the fragment's view fields from an inflated layout and clears them again, with the class
 * name and the Unbinder type that ButterKnife.bind uses. The constructor looks up each id in
 * source with Utils.findRequiredViewAsType, which fails if a view is missing or of the wrong type.
 * It also reads the integer resource for the animation duration. unbind nulls each view field on
 * the fragment and drops its own target, so a second call throws.
 */
package com.dravivan.android.ui.feature.contextualonboarding.plan;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

/**
 * The contextual onboarding plan card fragment binding.
 */
public class ContextualOnboardingPlanFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. It stays set until unbind, and null means the bindings were
     * already cleared.
     */
    public ContextualOnboardingPlanFragment target;

    public ContextualOnboardingPlanFragment_ViewBinding(ContextualOnboardingPlanFragment target, View source) {
        this.target = target;
        // The quoted field name is used in the error message when the id is absent from the layout
        // or has another type.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
        target.planMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.plan_message_1_tv, "field 'planMessageOneTextView'", TextView.class);
        target.planMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.plan_message_2_tv, "field 'planMessageTwoTextView'", TextView.class);
        target.customPlanLinearLayout = Utils.findRequiredViewAsType(source, R.id.custom_plan_ll, "field 'customPlanLinearLayout'", LinearLayout.class);
        target.customPlanImageView = Utils.findRequiredViewAsType(source, R.id.custom_plan_iv, "field 'customPlanImageView'", ImageView.class);
        target.courseNameTextView = Utils.findRequiredViewAsType(source, R.id.course_name_tv, "field 'courseNameTextView'", TextView.class);
        target.sessionCountTextView = Utils.findRequiredViewAsType(source, R.id.session_count_tv, "field 'sessionCountTextView'", TextView.class);
        target.techniqueCountTextView = Utils.findRequiredViewAsType(source, R.id.technique_count_tv, "field 'techniqueCountTextView'", TextView.class);
        target.sessionDurationTextView = Utils.findRequiredViewAsType(source, R.id.session_duration_tv, "field 'sessionDurationTextView'", TextView.class);
        target.habitAnchorTimeTextView = Utils.findRequiredViewAsType(source, R.id.habit_anchor_time_tv, "field 'habitAnchorTimeTextView'", TextView.class);
        target.planMessageThreeTextView = Utils.findRequiredViewAsType(source, R.id.plan_message_3_tv, "field 'planMessageThreeTextView'", TextView.class);
        target.buttonsFrameLayout = Utils.findRequiredViewAsType(source, R.id.buttons_fl, "field 'buttonsFrameLayout'", FrameLayout.class);
        target.tryMeditationFrameLayout = Utils.findRequiredViewAsType(source, R.id.try_meditation_fl, "field 'tryMeditationFrameLayout'", FrameLayout.class);
        target.skipMeditationFrameLayout = Utils.findRequiredViewAsType(source, R.id.skip_meditation_fl, "field 'skipMeditationFrameLayout'", FrameLayout.class);
        // dividerView is a plain View, so the untyped lookup is used; a missing id still fails.
        target.dividerView = Utils.findRequiredView(source, R.id.divider_v, "field 'dividerView'");
        // The duration comes from the resources of the inflated view's context, so it follows the
        // same configuration as the layout.
        target.ftobScreenTransitionAnimationDuration = source.getContext().getResources().getInteger(R.integer.ftob_screen_transition_animation_duration);
    }

    @Override
    public void unbind() {
        // Kept in a local because this.target is cleared before the fragment's fields are.
        ContextualOnboardingPlanFragment target = this.target;
        // A cleared target means unbind already ran, so a repeated call fails here instead of
        // touching a released fragment.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding stops holding the fragment before its fields are nulled.
        this.target = null;
        // After this, every bound view field on the fragment is null, and code that reads them
        // after onDestroyView gets null. The integer duration field is not reset.
        target.nestedScrollView = null;
        target.coordinatorLayout = null;
        target.rootFrameLayout = null;
        target.linearLayout = null;
        target.planMessageOneTextView = null;
        target.planMessageTwoTextView = null;
        target.customPlanLinearLayout = null;
        target.customPlanImageView = null;
        target.courseNameTextView = null;
        target.sessionCountTextView = null;
        target.techniqueCountTextView = null;
        target.sessionDurationTextView = null;
        target.habitAnchorTimeTextView = null;
        target.planMessageThreeTextView = null;
        target.buttonsFrameLayout = null;
        target.tryMeditationFrameLayout = null;
        target.skipMeditationFrameLayout = null;
        target.dividerView = null;
    }
}
