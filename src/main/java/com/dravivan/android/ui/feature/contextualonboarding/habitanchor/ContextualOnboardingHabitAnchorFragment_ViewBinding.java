/*
 * Binds the fragment's views and resource values from an inflated layout and releases them again.
 * The constructor looks up each view by id and reads two pixel dimensions and one integer from the
 * source view's resources. unbind nulls the view fields and clears target, so a second call
 * throws; the resource-derived ints are left as they are.
 */
package com.dravivan.android.ui.feature.contextualonboarding.habitanchor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.FontableTabLayout;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.components.ViewPager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ContextualOnboardingHabitAnchorFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is how a repeated unbind is detected.
     */
    public ContextualOnboardingHabitAnchorFragment target;

    public ContextualOnboardingHabitAnchorFragment_ViewBinding(ContextualOnboardingHabitAnchorFragment target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if the id is missing from the layout
        // or the view has the wrong type.
        target.habitAnchorQuestionTextView = Utils.findRequiredViewAsType(source, R.id.habit_anchor_question_tv, "field 'habitAnchorQuestionTextView'", TextView.class);
        target.habitAnchorMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.habit_anchor_message_1_tv, "field 'habitAnchorMessageOneTextView'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
        target.fontableTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'fontableTabLayout'", FontableTabLayout.class);
        target.habitAnchorMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.habit_anchor_message_2_tv, "field 'habitAnchorMessageTwoTextView'", TextView.class);
        target.timePickerFrameLayout = Utils.findRequiredViewAsType(source, R.id.time_picker_fl, "field 'timePickerFrameLayout'", FrameLayout.class);
        target.timePickerTextView = Utils.findRequiredViewAsType(source, R.id.time_picker_tv, "field 'timePickerTextView'", TextView.class);
        target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // getDimensionPixelSize converts to whole pixels, never returning 0 for a nonzero size.
        target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
        target.verticalScrollThreshold = res.getDimensionPixelSize(R.dimen.vertical_scroll_threshold);
        // A plain integer resource, which the fragment adds to 200 as a delay in milliseconds.
        target.ftobScreenTransitionAnimationDuration = res.getInteger(R.integer.ftob_screen_transition_animation_duration);
    }

    @Override
    public void unbind() {
        ContextualOnboardingHabitAnchorFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind call hits the check above and
        // throws.
        this.target = null;

        // Only the view fields are nulled; fabTranslationY, verticalScrollThreshold and the
        // duration keep their values.
        target.habitAnchorQuestionTextView = null;
        target.habitAnchorMessageOneTextView = null;
        target.viewPager = null;
        target.fontableTabLayout = null;
        target.habitAnchorMessageTwoTextView = null;
        target.timePickerFrameLayout = null;
        target.timePickerTextView = null;
        target.nextFloatingActionButton = null;
        target.coordinatorLayout = null;
        target.rootFrameLayout = null;
        target.linearLayout = null;
        target.nestedScrollView = null;
    }
}
