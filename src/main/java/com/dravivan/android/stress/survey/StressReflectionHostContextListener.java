/*
 * Carries out one-time field injection for the weekly reflection host: when the activity's context
 * first becomes available it marks the activity injected, then passes it to the generated
 * component viewed as the host's injector interface.
 */
package com.dravivan.android.stress.survey;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the stress program weekly reflection host's fields once, when its context becomes available.
 */
final class StressReflectionHostContextListener implements OnContextAvailableListener {
    private final Hilt_StressProgramWeeklyReflectionHostActivity<?, ?> activity;

    StressReflectionHostContextListener(Hilt_StressProgramWeeklyReflectionHostActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Marking the flag before injecting means a repeated callback, or one after a failed
        // injection, does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((StressProgramWeeklyReflectionHostActivity_GeneratedInjector) activity.generatedComponent()).injectStressProgramWeeklyReflectionHostActivity((StressProgramWeeklyReflectionHostActivity) activity);
        }
    }
}
