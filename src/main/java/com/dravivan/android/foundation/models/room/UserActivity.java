/*
 * Holds one user's record for one activity, plus the DAO contract for it. The record names the
 * user and the activity, and holds a status, three timestamps kept as text, a count of completions
 * and a list of TypeId items. Accessors read and write the fields directly. The DAO maps each
 * field to a snake_case column such as user_id or num_completions.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the UserActivity table, as its generated DAO writes and reads it.
 */
public class UserActivity {
    public String id;

    public String type;

    public String userId;

    public String status;

    public String activityId;

    public String createdAt;

    public String updatedAt;

    public String clientUpdatedAt;

    /**
     * Stored in a single text column: the DAO turns this list into a string with
     * TypeIdTypeConverter on write and turns it back on read.
     */
    public List<TypeId> activities;

    public long timestamp;

    /**
     * numCompletions starts at 0 and is stored as a plain integer column.
     */
    public int numCompletions;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getClientUpdatedAt() {
        return clientUpdatedAt;
    }

    public void setClientUpdatedAt(String clientUpdatedAt) {
        this.clientUpdatedAt = clientUpdatedAt;
    }

    public List<TypeId> getActivities() {
        return activities;
    }

    public void setActivities(List<TypeId> activities) {
        this.activities = activities;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getNumCompletions() {
        return numCompletions;
    }

    public void setNumCompletions(int numCompletions) {
        this.numCompletions = numCompletions;
    }

    /**
     * findAll and findByActivityId return a lazy Maybe of a list. The query runs only when the
     * Maybe is subscribed, and no match gives an empty list rather than an empty Maybe.
     */
    public interface UserActivityDao {
        void insert(UserActivity userActivity);

        Maybe<List<UserActivity>> findAll();

        Maybe<List<UserActivity>> findByActivityId(String activityId);
    }
}
