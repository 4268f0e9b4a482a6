/*
 * Binds the building plan fragment's animation view, message text and coordinator layout by id and
 * type, and reads its transition duration from an integer resource. unbind nulls those three views
 * and forgets the fragment, so calling it twice throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.sleepcoach.buildingplan;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.TextView;

import butterknife.internal.Utils;

public class SleepCoachBuildingPlanFragment_ViewBinding implements Unbinder {
    public SleepCoachBuildingPlanFragment target;

    public SleepCoachBuildingPlanFragment_ViewBinding(SleepCoachBuildingPlanFragment target, View source) {
        this.target = target;

        // A missing id or a view of another type throws IllegalStateException naming the quoted
        // field.
        target.buildingPlanLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.building_plan_lav, "field 'buildingPlanLottieAnimationView'", LottieAnimationView.class);
        target.buildingPlanMessageTextView = Utils.findRequiredViewAsType(source, R.id.building_plan_message_tv, "field 'buildingPlanMessageTextView'", TextView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl, "field 'coordinatorLayout'", CoordinatorLayout.class);

        target.screenTransitionAnimationDuration = source.getContext().getResources()
                .getInteger(R.integer.ftob_screen_transition_animation_duration);
    }

    @Override
    public void unbind() {
        SleepCoachBuildingPlanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buildingPlanLottieAnimationView = null;
        target.buildingPlanMessageTextView = null;
        // The duration field is left as it is; only the three views are cleared.
        target.coordinatorLayout = null;
    }
}
