/*
 * Runs the store host activity's field injection on a context-available callback. The injected
 * flag lives on the activity, so a later callback, or a second listener on the same activity,
 * skips injection.
 */
package com.dravivan.android.storehost;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the store host's fields once, when its context becomes available.
 */
final class StoreHostContextListener implements OnContextAvailableListener {
    private final Hilt_StoreHostActivity<?, ?> activity;

    StoreHostContextListener(Hilt_StoreHostActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            // The flag is set before injecting, so a throw does not trigger another attempt.
            activity.injected = true;
            ((StoreHostActivity_GeneratedInjector) activity.generatedComponent()).injectStoreHostActivity((StoreHostActivity) activity);
        }
    }
}
