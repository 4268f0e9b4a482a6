/*
 * Fills a SleepCoachFrequencyFragment's thirteen view fields from the inflated source view, plus
 * two pixel dimensions and one integer from the resources of the source's context. unbind then
 * nulls the view fields, and it works only once. Each lookup throws if its id is missing under
 * source or the view has another type, and the message names the field. The fragment's layout
 * therefore has to contain every one of these ids with a matching class, including the four
 * SleepCoachFrequencyCardView cards.
 */
package com.dravivan.android.ui.feature.sleepcoach.sleepfrequency;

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

public class SleepCoachFrequencyFragment_ViewBinding implements Unbinder {
    public SleepCoachFrequencyFragment target;

    public SleepCoachFrequencyFragment_ViewBinding(SleepCoachFrequencyFragment target, View source) {
        this.target = target;

        // Every id below is resolved under source, so only views inside the inflated fragment
        // layout can be bound.
        target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
        target.reasonQuestionTextView = Utils.findRequiredViewAsType(source, R.id.reason_question_tv, "field 'reasonQuestionTextView'", TextView.class);
        target.reasonMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.reason_message_2_tv, "field 'reasonMessageTwoTextView'", TextView.class);
        target.reasonMessageThreeTextView = Utils.findRequiredViewAsType(source, R.id.reason_message_3_tv, "field 'reasonMessageThreeTextView'", TextView.class);
        target.reasonChoicesLinearLayout = Utils.findRequiredViewAsType(source, R.id.reason_choices_ll, "field 'reasonChoicesLinearLayout'", LinearLayout.class);
        // These four lookups expect the custom card class itself, so each of these ids must be
        // declared as a SleepCoachFrequencyCardView in the layout.
        target.rarelyFrequencyCardView = Utils.findRequiredViewAsType(source, R.id.frequency_rarely_card_view, "field 'rarelyFrequencyCardView'", SleepCoachFrequencyCardView.class);
        target.sometimesFrequencyCardView = Utils.findRequiredViewAsType(source, R.id.frequency_sometimes_card_view, "field 'sometimesFrequencyCardView'", SleepCoachFrequencyCardView.class);
        target.oftenFrequencyCardView = Utils.findRequiredViewAsType(source, R.id.frequency_often_card_view, "field 'oftenFrequencyCardView'", SleepCoachFrequencyCardView.class);
        target.everyNightFrequencyCardView = Utils.findRequiredViewAsType(source, R.id.frequency_every_night_card_view, "field 'everyNightFrequencyCardView'", SleepCoachFrequencyCardView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
        target.rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        // getDimensionPixelSize rounds to a whole pixel and turns any nonzero size smaller than
        // one pixel into 1, so these two ints hold final pixel values.
        target.verticalScrollThreshold = resources.getDimensionPixelSize(R.dimen.vertical_scroll_threshold);
        target.fabTranslationY = resources.getDimensionPixelSize(R.dimen.fab_translation_y);
        // Read as a plain integer. The fragment adds 200 to it and uses the sum as a millisecond
        // start delay for the question fade.
        target.screenTransitionAnimationDuration = resources.getInteger(R.integer.sleep_coach_screen_transition_animation_duration);
    }

    @Override
    public void unbind() {
        SleepCoachFrequencyFragment target = this.target;
        // A second call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are nulled; the two dimensions and the duration stay set on the
        // fragment.
        target.nextFloatingActionButton = null;
        target.reasonQuestionTextView = null;
        target.reasonMessageTwoTextView = null;
        target.reasonMessageThreeTextView = null;
        target.reasonChoicesLinearLayout = null;
        target.rarelyFrequencyCardView = null;
        target.sometimesFrequencyCardView = null;
        target.oftenFrequencyCardView = null;
        target.everyNightFrequencyCardView = null;
        target.nestedScrollView = null;
        target.coordinatorLayout = null;
        target.linearLayout = null;
        target.rootFrameLayout = null;
    }
}
