package com.dravivan.android.app.utils;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.appboy.ui.inappmessage.InAppMessageOperation;
import com.dravivan.android.ui.feature.dayloop.DayLoopActivity;

import shared.app.core.services.messaging.InAppMessageConfig;

/**
 * LifecycleObserver for enabling or suppressing in-app messages on the activity.
 */
public class InAppMessagingLifecycleBlockingObserver implements LifecycleObserver {

    public Activity activity;
    /**
     * Set on the first pause and never reset, so the DayLoop registration on resume happens at
     * most once per observer.
     */
    public boolean unregistered = false;

    public InAppMessagingLifecycleBlockingObserver(Activity activity) {
        this.activity = activity;
    }

    /**
     * On Create, suppress in-app messages.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void suppressInAppMessages() {
        // The operation lives in a static config, so DISPLAY_LATER holds app-wide until some
        // observer's destroy handler sets DISPLAY_NOW.
        InAppMessageOperation operation = InAppMessageOperation.DISPLAY_LATER;
        InAppMessageConfig.operation = operation;
    }

    /**
     * If in DayLoop activity, register the InAppMessageManager, enabling messages.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void registerInAppMessages() {
        if (!unregistered && activity instanceof DayLoopActivity) {
            AppboyInAppMessageManager.getInstance().registerInAppMessageManager(activity);
        }
    }

    /**
     * Unregister the InAppMessageManager, stopping any messages from being displayed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void stopInAppMessages() {
        // Runs on every pause, alongside the handler below, so each pause unregisters this
        // activity.
        AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(activity);
    }

    /**
     * Unregister the InAppMessageManager, and set so that it won't register again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void unregisterInAppMessages() {
        unregistered = true;
        AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(activity);
    }

    /**
     * Unregister the activity from the InAppMessageManager, enable in-app messages and request to
     * display.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void allowInAppMessagesAndDisplay() {
        // Makes sure the activity being destroyed, whatever its type, is no longer registered.
        AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(activity);
        // The shared operation is switched before the display request, so the request does not
        // find DISPLAY_LATER still set.
        InAppMessageOperation operation = InAppMessageOperation.DISPLAY_NOW;
        InAppMessageConfig.operation = operation;
        AppboyInAppMessageManager.getInstance().requestDisplayInAppMessage();
    }
}
