/*
 * Performs the main activity's field injection on its first context-available callback: the
 * injected flag, kept on the activity, is checked and set before the activity's component injects
 * it, so later callbacks do nothing.
 */
package com.dravivan.android.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the main screen's fields once, when its context becomes available.
 */
final class MainOnContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_MainActivity<?, ?> activity;

    MainOnContextAvailableListener(Hilt_MainActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivity_GeneratedInjector) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
