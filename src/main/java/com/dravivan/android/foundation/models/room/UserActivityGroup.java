/*
 * Holds one user's state for one activity group, plus the DAO contract for it. The state covers
 * completion and active flags, a duration, text timestamps and a TypeId list. The DAO writes the
 * two flags as 1 or 0 and reads any non-zero value back as true. The list goes through
 * TypeIdTypeConverter to a text column.
 */
package com.dravivan.android.foundation.models.room;

import com.dravivan.android.foundation.models.TypeId;
import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the UserActivityGroup table, as its generated DAO writes and reads it.
 */
public class UserActivityGroup {
    public String id;

    public String type;

    public String activityGroupId;

    public String userId;

    public String createdAt;

    public String updatedAt;

    /**
     * The field is named isComplete, so its accessors are isComplete() and setComplete(...), and
     * its column is is_complete.
     */
    public boolean isComplete;

    public boolean active;

    public List<TypeId> activityGroups;

    public long timestamp;

    /**
     * duration defaults to 0; the DAO stores it with bindLong and reads it back with getInt.
     */
    public int duration;

    /**
     * Kept as text like createdAt and updatedAt; nothing here parses or orders these strings.
     */
    public String mostRecentCompletionAt;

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

    public String getActivityGroupId() {
        return activityGroupId;
    }

    public void setActivityGroupId(String activityGroupId) {
        this.activityGroupId = activityGroupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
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

    public boolean isComplete() {
        return isComplete;
    }

    public void setComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<TypeId> getActivityGroups() {
        return activityGroups;
    }

    public void setActivityGroups(List<TypeId> activityGroups) {
        this.activityGroups = activityGroups;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getMostRecentCompletionAt() {
        return mostRecentCompletionAt;
    }

    public void setMostRecentCompletionAt(String mostRecentCompletionAt) {
        this.mostRecentCompletionAt = mostRecentCompletionAt;
    }

    /**
     * findByActivityGroupId yields at most one row. If several rows share the id, only the first
     * one the cursor returns is kept; if none match, the Maybe is empty.
     */
    public interface UserActivityGroupDao {
        void insert(UserActivityGroup userActivityGroup);

        Maybe<UserActivityGroup> findByActivityGroupId(String activityGroupId);
    }
}
