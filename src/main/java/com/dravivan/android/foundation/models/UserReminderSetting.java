/*
 * Stores a user's reminder setting as a Realm object: a reminder time and frequency held as
 * strings, enabled and migratedToServer flags, the owning user and the timestamps. setAttributes
 * copies the nested attributes payload into the flat fields, and the getters read them through
 * realmGet$ accessors that a Realm proxy can override. Only id and type lie outside the payload;
 * they are set through realmSet$id and realmSet$type.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;

import io.realm.RealmObject;
import io.realm.UserReminderSettingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserReminderSetting extends RealmObject implements AttributesInterface, UserReminderSettingRealmProxyInterface {
    private String id;

    private String type;
    private String createdAt;
    private String updatedAt;

    /**
     * reminderTime and frequency are opaque strings here. No format is parsed or checked, so
     * readers of getReminderTime and getFrequency must know it.
     */
    private String reminderTime;
    private String frequency;
    private String userId;
    private boolean isEnabled;
    private boolean migratedToServer;

    /**
     * Nested payload, read only by setAttributes.
     */
    private Attributes attributes;

    public UserReminderSetting() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void setAttributes() {
        // With a null payload no field is overwritten, so earlier values survive; otherwise all
        // seven payload fields replace the current ones.
        if (attributes != null) {
            realmSet$userId(attributes.userId);
            realmSet$reminderTime(attributes.reminderTime);
            realmSet$frequency(attributes.frequency);
            realmSet$isEnabled(attributes.isEnabled);
            realmSet$migratedToServer(attributes.migratedToServer);
            realmSet$createdAt(attributes.createdAt);
            realmSet$updatedAt(attributes.updatedAt);
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public String getReminderTime() {
        return realmGet$reminderTime();
    }

    public String getFrequency() {
        return realmGet$frequency();
    }

    /**
     * Both flags start false on an unmanaged instance until setAttributes or a realmSet$ call
     * assigns them.
     */
    public boolean isEnabled() {
        return realmGet$isEnabled();
    }

    public boolean isMigratedToServer() {
        return realmGet$migratedToServer();
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    /**
     * Raw accessors required by the proxy interface. Every getter and setAttributes go through
     * them so that a proxy subclass overriding them supplies and stores the values.
     */
    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public String realmGet$frequency() {
        return this.frequency;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isEnabled() {
        return this.isEnabled;
    }

    @Override
    public boolean realmGet$migratedToServer() {
        return this.migratedToServer;
    }

    @Override
    public String realmGet$reminderTime() {
        return this.reminderTime;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$frequency(String frequency) {
        this.frequency = frequency;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public void realmSet$migratedToServer(boolean migratedToServer) {
        this.migratedToServer = migratedToServer;
    }

    @Override
    public void realmSet$reminderTime(String reminderTime) {
        this.reminderTime = reminderTime;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$updatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    /**
     * Payload shape; each field is copied into the flat field of the same name.
     */
    private class Attributes {
        private String userId;
        private String reminderTime;
        private String frequency;
        private boolean isEnabled;
        private boolean migratedToServer;
        private String createdAt;
        private String updatedAt;
    }
}
