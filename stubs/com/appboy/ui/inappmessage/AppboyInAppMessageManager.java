// Stand-in for the Appboy SDK's in-app message manager (served by no registry under this name): it knows the
// activity messages would be shown on; the messaging service can't be reached, so none arrives.
package com.appboy.ui.inappmessage;

import android.app.Activity;
import android.content.Context;

public class AppboyInAppMessageManager {

    private static final AppboyInAppMessageManager INSTANCE = new AppboyInAppMessageManager();

    private Activity activity;
    private boolean subscribed;

    public static AppboyInAppMessageManager getInstance() {
        return INSTANCE;
    }

    public void ensureSubscribedToInAppMessageEvents(Context context) {
        subscribed = true;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void registerInAppMessageManager(Activity activity) {
        this.activity = activity;
    }

    public void unregisterInAppMessageManager(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    public Activity getActivity() {
        return activity;
    }
}
