/*
 * Binds the fragment's three views and its transition duration to their layout and resource IDs,
 * and releases them again. The constructor looks each view up inside the inflated source view and
 * reads the integer resource through that view's Context. unbind nulls the view fields and can run
 * only once.
 */
package com.dravivan.android.ui.feature.contextualonboarding.buildingplan;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

public class ContextualOnboardingBuildingPlanFragment_ViewBinding implements Unbinder {

    public ContextualOnboardingBuildingPlanFragment target;


    public ContextualOnboardingBuildingPlanFragment_ViewBinding(ContextualOnboardingBuildingPlanFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is missing from the layout or the view has
        // another type. The quoted field name is used only in that error message.
        target.buildingPlanLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.building_plan_lav, "field 'buildingPlanLottieAnimationView'", LottieAnimationView.class);
        target.buildingPlanMessageTextView = Utils.findRequiredViewAsType(source, R.id.building_plan_message_tv, "field 'buildingPlanMessageTextView'", TextView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'coordinatorLayout'", CoordinatorLayout.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        // unbind does not reset this value. It keeps the number that was read at bind time.
        target.ftobScreenTransitionAnimationDuration = res.getInteger(R.integer.ftob_screen_transition_animation_duration);
    }


    @Override
    public void unbind() {
        ContextualOnboardingBuildingPlanFragment target = this.target;
        if (target == null) {
            // A second unbind call lands here, because the first one cleared target.
            throw new IllegalStateException("Bindings already cleared.");
        }

        // target is cleared before the fields, so the binding keeps no reference to the fragment.
        this.target = null;

        target.buildingPlanLottieAnimationView = null;
        target.buildingPlanMessageTextView = null;
        target.coordinatorLayout = null;
    }
}
