/*
 * Fills SleepReadyFragment's view fields from an inflated layout and clears them again. The
 * constructor looks up each view by id with findRequiredViewAsType, which throws if a view is
 * missing or of another type, then reads the transition duration from the integer resources.
 * unbind nulls every view field it set and clears the target, so a second call throws
 * IllegalStateException.
 */
package com.dravivan.android.ui.feature.sleeponboarding.ready;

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

/**
 * Holds the fragment until unbind; a null target marks the bindings as already cleared.
 */
public class SleepReadyFragment_ViewBinding implements Unbinder {
    public SleepReadyFragment target;

    public SleepReadyFragment_ViewBinding(SleepReadyFragment target, View source) {
        this.target = target;

        // The quoted string names the field in the error message when the id is missing or the
        // view has another type.
        target.readyQuestionTextView = Utils.findRequiredViewAsType(source, R.id.ready_question_tv, "field 'readyQuestionTextView'", TextView.class);
        target.readyMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.ready_message_1_tv, "field 'readyMessageOneTextView'", TextView.class);
        target.sessionChoicesLinearLayout = Utils.findRequiredViewAsType(source, R.id.session_choices_ll, "field 'sessionChoicesLinearLayout'", LinearLayout.class);
        target.femaleCastSessionCardView = Utils.findRequiredViewAsType(source, R.id.female_sleepcast_session_card_view, "field 'femaleCastSessionCardView'", SleepSessionCardView.class);
        target.maleCastSessionCardView = Utils.findRequiredViewAsType(source, R.id.male_sleepcast_session_card_view, "field 'maleCastSessionCardView'", SleepSessionCardView.class);
        target.musicCastSessionCardView = Utils.findRequiredViewAsType(source, R.id.music_sleepcast_session_card_view, "field 'musicCastSessionCardView'", SleepSessionCardView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nestedScrollView'", NestedScrollView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);
        target.rootFrameLayout = Utils.findRequiredViewAsType(source, R.id.root_fl, "field 'rootFrameLayout'", FrameLayout.class);

        // Resources come from the source view's context, so they follow that view's configuration.
        Context context = source.getContext();
        Resources resources = context.getResources();
        resources.getDimensionPixelSize(R.dimen.vertical_scroll_threshold);
        resources.getDimensionPixelSize(R.dimen.fab_translation_y);

        // The fragment uses this value as the base of its enter animation delay.
        target.ftobScreenTransitionAnimationDuration = resources.getInteger(R.integer.ftob_screen_transition_animation_duration);
    }

    @Override
    public void unbind() {
        SleepReadyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call sees null and throws instead
        // of clearing again.
        this.target = null;

        // The duration is an int and stays set; only view references are released.
        target.readyQuestionTextView = null;
        target.readyMessageOneTextView = null;
        target.sessionChoicesLinearLayout = null;
        target.femaleCastSessionCardView = null;
        target.maleCastSessionCardView = null;
        target.musicCastSessionCardView = null;
        target.nestedScrollView = null;
        target.coordinatorLayout = null;
        target.linearLayout = null;
        target.rootFrameLayout = null;
    }
}
