package com.dravivan.android.analytics;

import android.content.Context;

import com.dravivan.android.analytics.events.ButtonClickEvent;
import com.dravivan.android.analytics.events.ScreenViewEvent;
import com.dravivan.android.analytics.params.ActivityContext;
import com.dravivan.android.trackers.events.ClickEvent;
import com.dravivan.android.utils.TrackerUtils;

/**
 * The first version's analytics entry point, written from its callers: a button tap goes to the
 * v1 trackers as a click event (name = the tap's label, id = the button id); a screen view as a screen view event
 * named by the screen's path.
 */
public enum AnalyticsTracker {
    INSTANCE;

    public void trackEvent(Context context, ButtonClickEvent event) {
        TrackerUtils.trackEvent("GROUP_BUTTON_CLICK", new ClickEvent(event.getLabel(), event.getButtonId()));
    }

    public void trackEvent(Context context, ScreenViewEvent event) {
        TrackerUtils.trackEvent("GROUP_SCREEN_VIEW",
                new com.dravivan.android.trackers.events.ScreenViewEvent(event.getScreenName(), null));
    }

    public void track(Context context, ButtonClickEvent event) {
        trackEvent(context, event);
    }

    /** A tap within an activity: the v1 click event has no place for the activity context, so it goes as a plain tap. */
    public void track(Context context, ButtonClickEvent event, ActivityContext activityContext) {
        trackEvent(context, event);
    }

    public void track(Context context, ScreenViewEvent event) {
        trackEvent(context, event);
    }
}
