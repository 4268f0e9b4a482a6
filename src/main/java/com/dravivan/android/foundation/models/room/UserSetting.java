/*
 * Holds one user setting row as public fields that the DAO implementation copies to and from its
 * columns directly, with getters and setters for other code. Every field is a String, so each
 * setting value is kept as text and any field may be null.
 */
package com.dravivan.android.foundation.models.room;

import java.util.List;

/**
 * Row of the UserSetting table, as its generated DAO writes and reads it.
 */
public class UserSetting {
    public String id;

    public String type;

    public String userId;

    public String settingCategory;

    public String settingKey;

    /**
     * A value of any other type must be turned into text by the caller before it is stored, and it
     * comes back as text.
     */
    public String settingValue;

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

    public String getSettingCategory() {
        return settingCategory;
    }

    public void setSettingCategory(String settingCategory) {
        this.settingCategory = settingCategory;
    }

    public String getSettingKey() {
        return settingKey;
    }

    public void setSettingKey(String settingKey) {
        this.settingKey = settingKey;
    }

    public String getSettingValue() {
        return settingValue;
    }

    public void setSettingValue(String settingValue) {
        this.settingValue = settingValue;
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
     * Only insertion is declared, so rows can be written through this interface but not read back.
     */
    public interface UserSettingDao {
        void insert(UserSetting userSetting);
    }
}
