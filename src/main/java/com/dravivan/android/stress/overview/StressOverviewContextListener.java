/*
 * Runs field injection for the overview activity through its Hilt base: on the first
 * context-available callback it sets the activity's public injected flag, takes the activity's
 * generated component as its injector interface and injects the activity, cast to its concrete
 * type.
 */
package com.dravivan.android.stress.overview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the stress program overview's fields once, when its context becomes available.
 */
final class StressOverviewContextListener implements OnContextAvailableListener {
    private final Hilt_StressProgramOverviewActivity<?, ?> activity;

    StressOverviewContextListener(Hilt_StressProgramOverviewActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the injector runs, so a later callback skips injection even if
        // the first one threw.
        if (!activity.injected) {
            activity.injected = true;
            ((StressProgramOverviewActivity_GeneratedInjector) activity.generatedComponent()).injectStressProgramOverviewActivity((StressProgramOverviewActivity) activity);
        }
    }
}
