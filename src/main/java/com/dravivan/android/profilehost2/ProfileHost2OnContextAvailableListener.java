package com.dravivan.android.profilehost2;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the profile host activity once, when its context becomes available, through the
 * generated component of the application.
 */
public final class ProfileHost2OnContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_ProfileHost2Activity<?, ?> activity;

    public ProfileHost2OnContextAvailableListener(Hilt_ProfileHost2Activity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((ProfileHost2Activity_GeneratedInjector) activity.generatedComponent())
                .injectProfileHost2Activity((ProfileHost2Activity) activity);
        }
    }
}
