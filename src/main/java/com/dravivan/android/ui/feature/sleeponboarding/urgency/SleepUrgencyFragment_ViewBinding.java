/*
 * Binds the fragment's eleven view fields and three resource values, and clears the views again on
 * unbind. Each view is looked up by id with findRequiredViewAsType, so the inflated layout must
 * contain every id with a matching type, or binding fails with that field's description. The
 * resource values come from the source view's context: two dimensions converted to pixel sizes and
 * one integer. unbind nulls the eleven view fields but leaves the three resource ints as they are,
 * since they hold no views.
 */
package com.dravivan.android.ui.feature.sleeponboarding.urgency;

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

import butterknife.internal.Utils;

public class SleepUrgencyFragment_ViewBinding implements Unbinder {

    public SleepUrgencyFragment target;

    public SleepUrgencyFragment_ViewBinding(SleepUrgencyFragment target, View source) {
        this.target = target;

        target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
        target.sleepQuestionTextView = Utils.findRequiredViewAsType(source, R.id.sleep_question_tv, "field 'sleepQuestionTextView'", TextView.class);
        target.sleepMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.sleep_message_1_tv, "field 'sleepMessageOneTextView'", TextView.class);
        target.sleepMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.sleep_message_2_tv, "field 'sleepMessageTwoTextView'", TextView.class);
        target.yesCardView = Utils.findRequiredViewAsType(source, R.id.yes_card_view, "field 'yesCardView'", SleepUrgencyCardView.class);
        target.noCardView = Utils.findRequiredViewAsType(source, R.id.no_card_view, "field 'noCardView'", SleepUrgencyCardView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
        target.rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.sleepChoicesLinearLayout = Utils.findRequiredViewAsType(source, R.id.sleep_choices_ll, "field 'sleepChoicesLinearLayout'", LinearLayout.class);

        // Resources come from the source view's context, so they match the configuration the
        // layout was inflated with.
        Context context = source.getContext();
        Resources res = context.getResources();

        // getDimensionPixelSize rounds to whole pixels and keeps a nonzero value from becoming 0,
        // e.g. 8 dp at density 2.625 gives 21 px.
        target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
        // Bound here but never read by the fragment's shown handlers.
        target.verticalScrollThreshold = res.getDimensionPixelSize(R.dimen.vertical_scroll_threshold);

        // An integer in milliseconds that startEnterAnimations adds to 200 to get the question's
        // start delay.
        target.screenTransitionAnimationDuration = res.getInteger(R.integer.ftob_screen_transition_animation_duration);
    }

    @Override
    public void unbind() {
        SleepUrgencyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The target is dropped before the fields are cleared, so a repeated unbind fails on the
        // check above instead of nulling fields again.
        this.target = null;

        target.nextFloatingActionButton = null;
        target.linearLayout = null;
        target.sleepQuestionTextView = null;
        target.sleepMessageOneTextView = null;
        target.sleepMessageTwoTextView = null;
        target.yesCardView = null;
        target.noCardView = null;
        target.nestedScrollView = null;
        target.rootFrameLayout = null;
        target.coordinatorLayout = null;
        target.sleepChoicesLinearLayout = null;
    }
}
