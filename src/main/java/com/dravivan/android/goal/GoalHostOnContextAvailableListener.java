/*
 * Ties the goal host activity's field injection to the moment its context becomes available. It
 * uses the activity's injected flag so that injection runs at most once.
 */
package com.dravivan.android.goal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the goal host's fields once, when its context becomes available.
 */
final class GoalHostOnContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_GoalHostActivity<?, ?> activity;

    GoalHostOnContextAvailableListener(Hilt_GoalHostActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so an injection that throws is not retried on a later
        // callback.
        if (!activity.injected) {
            activity.injected = true;
            ((GoalHostActivity_GeneratedInjector) activity.generatedComponent()).injectGoalHostActivity((GoalHostActivity) activity);
        }
    }
}
