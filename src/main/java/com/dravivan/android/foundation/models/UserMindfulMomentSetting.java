/*
 * Stores a user's mindful-moment settings as a Realm object: an enabled flag, a daily count, the
 * last viewed moment identifier, a migratedToServer flag, the owning user and the timestamps.
 * setAttributes copies the nested attributes payload into these flat fields, and the getters read
 * them back through the realmGet$ accessors that a Realm proxy can override. There are no public
 * setters for single values, so changes come from setAttributes or direct realmSet$ calls.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;

import io.realm.RealmObject;
import io.realm.UserMindfulMomentSettingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserMindfulMomentSetting extends RealmObject implements AttributesInterface, UserMindfulMomentSettingRealmProxyInterface {

    private String id;
    private String type;
    private String createdAt;
    private String updatedAt;
    private boolean isEnabled;
    /**
     * Stored as the payload gives it; nothing in this class sets it by itself.
     */
    private boolean migratedToServer;
    /**
     * Both counts are ints that start at 0 on an unmanaged instance. An Attributes object that
     * never had them assigned also carries 0, because its fields are primitives.
     */
    private int dailyMomentsCount;
    private int lastViewedMomentIdentifier;
    private String userId;

    /**
     * Refers to the private nested Attributes class below.
     */
    private UserMindfulMomentSetting.Attributes attributes;

    public UserMindfulMomentSetting() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies seven payload fields. id and type are absent from the payload and keep whatever
     * realmSet$id and realmSet$type stored. A null payload leaves every field untouched.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            realmSet$userId(attributes.userId);
            realmSet$dailyMomentsCount(attributes.dailyMomentsCount);
            realmSet$lastViewedMomentIdentifier(attributes.lastViewedMomentIdentifier);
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

    public int getDailyMomentsCount() {
        return realmGet$dailyMomentsCount();
    }

    public int getLastViewedMomentIdentifier() {
        return realmGet$lastViewedMomentIdentifier();
    }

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
     * Raw accessors required by the proxy interface. The public getters go through them so that a
     * proxy subclass overriding them supplies stored values.
     */
    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public int realmGet$dailyMomentsCount() {
        return this.dailyMomentsCount;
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
    public int realmGet$lastViewedMomentIdentifier() {
        return this.lastViewedMomentIdentifier;
    }

    @Override
    public boolean realmGet$migratedToServer() {
        return this.migratedToServer;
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
    public void realmSet$dailyMomentsCount(int dailyMomentsCount) {
        this.dailyMomentsCount = dailyMomentsCount;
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
    public void realmSet$lastViewedMomentIdentifier(int lastViewedMomentIdentifier) {
        this.lastViewedMomentIdentifier = lastViewedMomentIdentifier;
    }

    @Override
    public void realmSet$migratedToServer(boolean migratedToServer) {
        this.migratedToServer = migratedToServer;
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
     * Payload shape; each field is copied one-for-one into the flat field of the same name.
     */
    private class Attributes {

        private String userId;
        private int dailyMomentsCount;
        private int lastViewedMomentIdentifier;
        private boolean isEnabled;
        private boolean migratedToServer;
        private String createdAt;
        private String updatedAt;
    }
}
