/*
 * Binds the completed-session fragment's five views and its transition duration to their layout
 * and resource IDs, and releases them again. The constructor finds each view inside the inflated
 * source view, checking its type, and reads the integer resource through that view's Context.
 * unbind nulls all five view fields and throws if it is called twice. It leaves the integer field
 * unchanged.
 */
package com.dravivan.android.ui.feature.contextualonboarding.completedsession;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;

public class ContextualOnboardingCompletedSessionFragment_ViewBinding implements Unbinder {

    public ContextualOnboardingCompletedSessionFragment target;


    public ContextualOnboardingCompletedSessionFragment_ViewBinding(ContextualOnboardingCompletedSessionFragment target, View source) {
        this.target = target;

        // If any of these five IDs is missing from the layout or has the wrong type,
        // findRequiredViewAsType throws. The quoted field name then appears in the error message.
        target.exploreAppFrameLayout = Utils.findRequiredViewAsType(source, R.id.explore_app_fl, "field 'exploreAppFrameLayout'", FrameLayout.class);
        target.completedSessionMessageOneTextView = Utils.findRequiredViewAsType(source, R.id.completed_session_message_1_tv, "field 'completedSessionMessageOneTextView'", TextView.class);
        target.completedSessionMessageTwoTextView = Utils.findRequiredViewAsType(source, R.id.completed_session_message_2_tv, "field 'completedSessionMessageTwoTextView'", TextView.class);
        target.postSessionLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.post_session_lav, "field 'postSessionLottieAnimationView'", LottieAnimationView.class);
        target.bottomFrameLayout = Utils.findRequiredViewAsType(source, R.id.bottom_fl, "field 'bottomFrameLayout'", FrameLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // The duration is resolved once, at bind time, from the Resources of the source view's
        // Context.
        target.ftobScreenTransitionAnimationDuration = res.getInteger(R.integer.ftob_screen_transition_animation_duration);
    }


    @Override
    public void unbind() {
        ContextualOnboardingCompletedSessionFragment target = this.target;
        // This guard makes a repeated unbind fail loudly rather than doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The binding's own reference is cleared first, then each bound view field on the
        // fragment.
        this.target = null;

        target.exploreAppFrameLayout = null;
        target.completedSessionMessageOneTextView = null;
        target.completedSessionMessageTwoTextView = null;
        target.postSessionLottieAnimationView = null;
        target.bottomFrameLayout = null;
    }
}
