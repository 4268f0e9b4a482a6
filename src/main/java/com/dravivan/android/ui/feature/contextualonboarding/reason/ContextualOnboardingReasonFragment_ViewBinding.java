/*
 * Binds the views and resource values of the inflated reason layout to the fragment's public
 * fields, and clears the view fields again on unbind. The constructor looks up each required view
 * by id and checks its type; ButterKnife's findRequiredViewAsType throws if a view is missing,
 * using the quoted field description in its message. The colour, the two dimensions in pixels and
 * the integer duration are then read from the view's resources. unbind sets the nine view fields
 * to null but leaves the resource values in place, and a second call throws because the target has
 * already been cleared.
 */
package com.dravivan.android.ui.feature.contextualonboarding.reason;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.dravivan.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

public class ContextualOnboardingReasonFragment_ViewBinding implements Unbinder {
    public ContextualOnboardingReasonFragment_ViewBinding(
        ContextualOnboardingReasonFragment contextualOnboardingReasonFragment,
        View view
    ) {
        this.target = contextualOnboardingReasonFragment;
        contextualOnboardingReasonFragment.nextFloatingActionButton = (FloatingActionButton) Utils.findRequiredViewAsType(view, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
        contextualOnboardingReasonFragment.reasonQuestionTextView =
            (TextView) Utils.findRequiredViewAsType(view, R.id.reason_question_tv, "field 'reasonQuestionTextView'", TextView.class);
        contextualOnboardingReasonFragment.reasonMessageOneTextView =
            (TextView) Utils.findRequiredViewAsType(view, R.id.reason_message_1_tv, "field 'reasonMessageOneTextView'", TextView.class);
        contextualOnboardingReasonFragment.reasonMessageTwoTextView =
            (TextView) Utils.findRequiredViewAsType(view, R.id.reason_message_2_tv, "field 'reasonMessageTwoTextView'", TextView.class);
        contextualOnboardingReasonFragment.reasonChoicesLinearLayout =
            (LinearLayout) Utils.findRequiredViewAsType(view, R.id.reason_choices_ll, "field 'reasonChoicesLinearLayout'", LinearLayout.class);
        contextualOnboardingReasonFragment.nestedScrollView =
            (NestedScrollView) Utils.findRequiredViewAsType(view, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
        contextualOnboardingReasonFragment.coordinatorLayout =
            (CoordinatorLayout) Utils.findRequiredViewAsType(view, R.id.cl, "field 'coordinatorLayout'", CoordinatorLayout.class);
        contextualOnboardingReasonFragment.linearLayout = (LinearLayout) Utils.findRequiredViewAsType(view, R.id.ll, "field 'linearLayout'", LinearLayout.class);
        contextualOnboardingReasonFragment.rootFrameLayout =
            (FrameLayout) Utils.findRequiredViewAsType(view, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);
        // Resources come from the inflated view's context, so the values read here match that
        // view's configuration.
        Context context = view.getContext();
        Resources resources = context.getResources();
        contextualOnboardingReasonFragment.sleepFloatingButtonColor = ContextCompat.getColor(context, R.color.indigo_c);
        // getDimensionPixelSize converts the dimension to a whole number of pixels.
        contextualOnboardingReasonFragment.verticalScrollThreshold =
            resources.getDimensionPixelSize(R.dimen.vertical_scroll_threshold);
        contextualOnboardingReasonFragment.fabTranslationY = resources.getDimensionPixelSize(R.dimen.fab_translation_y);
        contextualOnboardingReasonFragment.ftobScreenTransitionAnimationDuration =
            resources.getInteger(R.integer.ftob_screen_transition_animation_duration);
    }

    @Override
    public void unbind() {
        ContextualOnboardingReasonFragment contextualOnboardingReasonFragment = this.target;
        // The target is cleared before the view fields are set to null, so unbind works exactly
        // once and any later call reaches the exception below.
        if (contextualOnboardingReasonFragment != null) {
            this.target = null;
            contextualOnboardingReasonFragment.nextFloatingActionButton = null;
            contextualOnboardingReasonFragment.reasonQuestionTextView = null;
            contextualOnboardingReasonFragment.reasonMessageOneTextView = null;
            contextualOnboardingReasonFragment.reasonMessageTwoTextView = null;
            contextualOnboardingReasonFragment.reasonChoicesLinearLayout = null;
            contextualOnboardingReasonFragment.nestedScrollView = null;
            contextualOnboardingReasonFragment.coordinatorLayout = null;
            contextualOnboardingReasonFragment.linearLayout = null;
            contextualOnboardingReasonFragment.rootFrameLayout = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }
    }

    /**
     * The bound fragment, which becomes null after the first unbind.
     */
    public ContextualOnboardingReasonFragment target;
}
