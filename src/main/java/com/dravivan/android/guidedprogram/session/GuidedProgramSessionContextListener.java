/*
 * Context-available listener of the guided program session activity. On its first callback it
 * casts the activity's generated component to the generated injector and injects the activity. It
 * sets the activity's injected flag before injecting, so later callbacks do nothing.
 */
package com.dravivan.android.guidedprogram.session;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import unnamed.GuidedProgramSessionActivity_GeneratedInjector;

/**
 * Injects the guided program session screen's fields once, when its context becomes available.
 */
final class GuidedProgramSessionContextListener implements OnContextAvailableListener {
    private final Hilt_GuidedProgramSessionActivity<?, ?> activity;

    GuidedProgramSessionContextListener(Hilt_GuidedProgramSessionActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((GuidedProgramSessionActivity_GeneratedInjector) activity.generatedComponent()).injectGuidedProgramSessionActivity((GuidedProgramSessionActivity) activity);
        }
    }
}
