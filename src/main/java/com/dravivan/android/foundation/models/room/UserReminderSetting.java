/*
 * Holds one reminder setting row as public fields that the DAO implementation reads and writes
 * directly, with getters and setters for other code. Its fields match UserMindfulMomentSetting,
 * except that the two integer counters are replaced by the text fields reminderTime and frequency.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the UserReminderSetting table, as its generated DAO writes and reads it.
 */
public class UserReminderSetting {
    public String id;

    public String type;

    public String userId;

    /**
     * Stored as text exactly as given; neither this class nor the DAO checks its format.
     */
    public String reminderTime;

    public String frequency;

    /**
     * Written as 1 or 0 and read back as true for any nonzero value.
     */
    public boolean isEnabled;

    public boolean migratedToServer;

    public String createdAt;

    public String updatedAt;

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

    public String getReminderTime() {
        return reminderTime;
    }

    public void setReminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public boolean isMigratedToServer() {
        return migratedToServer;
    }

    public void setMigratedToServer(boolean migratedToServer) {
        this.migratedToServer = migratedToServer;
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

    /**
     * The implementation's findAll reads lazily, running its SELECT only when the returned Maybe
     * is subscribed to.
     */
    public interface UserReminderSettingDao {
        void insert(UserReminderSetting userReminderSetting);

        Maybe<List<UserReminderSetting>> findAll();
    }
}
