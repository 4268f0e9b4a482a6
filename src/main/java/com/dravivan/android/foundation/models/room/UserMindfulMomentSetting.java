/*
 * Holds one mindful-moment setting row as public fields that the DAO implementation copies to and
 * from its columns directly, with getters and setters for other code. The shared EMPTY instance
 * has every field at its Java default: null strings, zero counts and false flags.
 */
package com.dravivan.android.foundation.models.room;

import io.reactivex.Maybe;
import java.util.List;

/**
 * Row of the UserMindfulMomentSetting table, as its generated DAO writes and reads it.
 */
public class UserMindfulMomentSetting {
    /**
     * Stands for "no setting stored"; callers compare against this instance itself.
     */
    public static final UserMindfulMomentSetting EMPTY = new UserMindfulMomentSetting();

    public String id;

    public String type;

    public String userId;

    /**
     * Stored as an integer column; a new object starts at 0.
     */
    public int dailyMomentsCount;

    public int lastViewedMomentIdentifier;

    /**
     * The field keeps the is prefix, while its accessors are isEnabled and setEnabled.
     */
    public boolean isEnabled;

    /**
     * Written as 1 or 0 and read back as true for any nonzero value.
     */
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

    public int getDailyMomentsCount() {
        return dailyMomentsCount;
    }

    public void setDailyMomentsCount(int dailyMomentsCount) {
        this.dailyMomentsCount = dailyMomentsCount;
    }

    public int getLastViewedMomentIdentifier() {
        return lastViewedMomentIdentifier;
    }

    public void setLastViewedMomentIdentifier(int lastViewedMomentIdentifier) {
        this.lastViewedMomentIdentifier = lastViewedMomentIdentifier;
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
     * The implementation's findAll reads lazily: its SELECT runs only when the Maybe is subscribed
     * to, and an empty table still yields an empty list.
     */
    public interface UserMindfulMomentSettingDao {
        void insert(UserMindfulMomentSetting userMindfulMomentSetting);

        Maybe<List<UserMindfulMomentSetting>> findAll();
    }
}
