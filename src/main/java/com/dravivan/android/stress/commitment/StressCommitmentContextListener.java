/*
 * Runs the stress program commitment activity's field injection on a context-available callback.
 * The injected flag lives on the activity and is checked first, so later callbacks or other
 * listeners on the same activity do not inject again.
 */
package com.dravivan.android.stress.commitment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the stress program commitment screen's fields once, when its context becomes available.
 */
final class StressCommitmentContextListener implements OnContextAvailableListener {
    private final Hilt_StressProgramCommitmentActivity<?, ?> activity;

    StressCommitmentContextListener(Hilt_StressProgramCommitmentActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before the injector call, so if injection throws, a later callback
            // still skips it.
            activity.injected = true;
            ((StressProgramCommitmentActivity_GeneratedInjector) activity.generatedComponent()).injectStressProgramCommitmentActivity((StressProgramCommitmentActivity) activity);
        }
    }
}
