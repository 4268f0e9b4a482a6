/*
 * Runs the generated member injection for an M2aHostActivity the first time its context becomes
 * available.
 */
package com.dravivan.android.m2ahost;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the month-to-annual host's fields once, when its context becomes available.
 */
final class M2aHostOnContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_M2aHostActivity<?, ?> activity;

    M2aHostOnContextAvailableListener(Hilt_M2aHostActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before injecting, so a later context callback skips injection even if it
        // threw.
        if (!activity.injected) {
            activity.injected = true;
            ((M2aHostActivity_GeneratedInjector) activity.generatedComponent()).injectM2aHostActivity((M2aHostActivity) activity);
        }
    }
}
