/*
 * Holds one session entry of a Level: the activity it points to and whether it is marked as
 * needing a subscription.
 */
package com.dravivan.android.foundation.models.room.contentinfo.contentinfoleveledsessionmodule;

public class SessionData {

    public String activityId;
    /**
     * Defaults to false when never set.
     */
    public boolean subscriptionRequired;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public boolean isSubscriptionRequired() {
        return subscriptionRequired;
    }

    public void setSubscriptionRequired(boolean subscriptionRequired) {
        this.subscriptionRequired = subscriptionRequired;
    }
}
