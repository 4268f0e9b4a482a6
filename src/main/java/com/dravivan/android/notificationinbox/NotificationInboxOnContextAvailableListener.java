package com.dravivan.android.notificationinbox;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects the notification inbox activity once, when its context becomes available, through the
 * generated component of the application.
 */
public final class NotificationInboxOnContextAvailableListener implements OnContextAvailableListener {
    private final Hilt_NotificationInboxActivity<?, ?> activity;

    public NotificationInboxOnContextAvailableListener(Hilt_NotificationInboxActivity<?, ?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            ((NotificationInboxActivity_GeneratedInjector) activity.generatedComponent())
                .injectNotificationInboxActivity((NotificationInboxActivity) activity);
        }
    }
}
