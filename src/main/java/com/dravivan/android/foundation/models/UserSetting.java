/*
 * Holds one stored user setting as a Realm object: a user id, a category, a key and a string
 * value, plus created and updated times kept as strings. Incoming data sits in the nested
 * Attributes block, and setAttributes flattens it into the top-level fields. The public getters
 * then read those fields through the realmGet$ accessors. id and type are never copied from
 * Attributes, so they must already be on the object or be set through realmSet$id and
 * realmSet$type.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;

import io.realm.RealmObject;
import io.realm.UserSettingRealmInterface;

public class UserSetting extends RealmObject implements AttributesInterface, UserSettingRealmInterface {

    private String id;
    private String type;
    /**
     * Nested payload block that only feeds setAttributes; no getter reads it, so its values stay
     * invisible until setAttributes runs.
     */
    private Attributes attributes;
    private String userId;
    private String settingValue;
    private String settingCategory;
    private String settingKey;
    private String createdAt;
    private String updatedAt;

    public UserSetting() {
    }

    /**
     * Copies each attributes field into its matching top-level field through the realmSet$
     * setters. When attributes is null nothing changes. When it is present, all six fields are
     * overwritten, and any value missing from the block becomes null.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            realmSet$userId(attributes.userId);
            realmSet$settingCategory(attributes.settingCategory);
            realmSet$settingKey(attributes.settingKey);
            realmSet$settingValue(attributes.settingValue);
            realmSet$createdAt(attributes.createdAt);
            realmSet$updatedAt(attributes.updatedAt);
        }
    }

    /**
     * Every public getter reads through realmGet$ rather than the field itself, the same path
     * setAttributes writes through.
     */
    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getSettingCategory() {
        return realmGet$settingCategory();
    }

    public String getSettingKey() {
        return realmGet$settingKey();
    }

    public String getSettingValue() {
        return realmGet$settingValue();
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public String realmGet$settingValue() {
        return settingValue;
    }

    @Override
    public String realmGet$settingCategory() {
        return settingCategory;
    }

    @Override
    public String realmGet$settingKey() {
        return settingKey;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public String realmGet$updatedAt() {
        return updatedAt;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public void realmSet$settingValue(String settingValue) {
        this.settingValue = settingValue;
    }

    @Override
    public void realmSet$settingCategory(String settingCategory) {
        this.settingCategory = settingCategory;
    }

    @Override
    public void realmSet$settingKey(String settingKey) {
        this.settingKey = settingKey;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Mirrors only the six copied fields and has no id or type, which is why setAttributes leaves
     * those two untouched.
     */
    private class Attributes {

        private String userId;
        private String settingCategory;
        private String settingKey;
        private String settingValue;
        private String createdAt;
        private String updatedAt;
    }

}
