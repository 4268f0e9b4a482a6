// Stand-in for the Appboy SDK's activity lifecycle listener (served by no registry under this name): the
// activity in front, unless its class is one of the excluded ones, is the one in-app messages are shown on
// (AppboyInAppMessageManager); it gives it up when paused.
package com.appboy;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.appboy.ui.inappmessage.AppboyInAppMessageManager;

import java.util.Collections;
import java.util.Set;

public class AppboyLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {

    private final Set<Class> inAppMessagingBlocklist;

    public AppboyLifecycleCallbackListener(Set<Class> inAppMessagingBlocklist) {
        this.inAppMessagingBlocklist = inAppMessagingBlocklist == null ? Collections.emptySet() : inAppMessagingBlocklist;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (!inAppMessagingBlocklist.contains(activity.getClass())) {
            AppboyInAppMessageManager.getInstance().registerInAppMessageManager(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (!inAppMessagingBlocklist.contains(activity.getClass())) {
            AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
