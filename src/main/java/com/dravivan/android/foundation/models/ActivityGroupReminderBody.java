/*
 * Holds a user id, an activity group id and a user-localized time as plain strings, readable and
 * replaceable through public fields or getters and setters, with no checks.
 */
package com.dravivan.android.foundation.models;

public class ActivityGroupReminderBody {

    public String userId;
    public String activityGroupId;
    /**
     * Stored exactly as passed, never parsed, so any format or null passes through unchanged.
     */
    public String userLocalizedTime;

    /**
     * Assigns each argument as given, accepting null for any.
     */
    public ActivityGroupReminderBody(String userId, String activityGroupId, String userLocalizedTime) {
        this.userId = userId;
        this.activityGroupId = activityGroupId;
        this.userLocalizedTime = userLocalizedTime;
    }

    public String getActivityGroupId() {
        return activityGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserLocalizedTime() {
        return userLocalizedTime;
    }

    public void setActivityGroupId(String activityGroupId) {
        this.activityGroupId = activityGroupId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLocalizedTime(String userLocalizedTime) {
        this.userLocalizedTime = userLocalizedTime;
    }
}
