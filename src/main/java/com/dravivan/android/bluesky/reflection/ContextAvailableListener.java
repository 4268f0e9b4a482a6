package com.dravivan.android.bluesky.reflection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the Blue Sky reflection activity once, when its context becomes available, through the
 * generated component of the application.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_BlueSkyReflectionActivity<?, ?> activity;

    public ContextAvailableListener(Hilt_BlueSkyReflectionActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((BlueSkyReflectionActivity_GeneratedInjector) activity.generatedComponent())
                .injectBlueSkyReflectionActivity((BlueSkyReflectionActivity) activity);
        }
    }
}
