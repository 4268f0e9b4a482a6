/*
 * Realm model holding one user's progress record for an activity. It is keyed by its own id and
 * points to the activity by a separate activityId, and all five fields are plain get/set pairs
 * with no checks.
 */
package com.dravivan.android.foundation.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Stored progress of the user on one activity: its status ("UNLOCKED", "COMPLETE", ...), how often
 * it was completed and when it last changed.
 */
public class UserActivities extends RealmObject {

    @PrimaryKey
    private String id;

    private String activityId;

    /**
     * Kept as free text, so any status string that is set is stored unchanged.
     */
    private String status;

    private int numCompletions;

    /**
     * A string, not a parsed time; comparing two values depends on their format.
     */
    private String updatedAt;

    public String getId() {
        return id;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getStatus() {
        return status;
    }

    public int getNumCompletions() {
        return numCompletions;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setNumCompletions(int numCompletions) {
        this.numCompletions = numCompletions;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
