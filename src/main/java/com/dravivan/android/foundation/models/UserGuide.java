/*
 * Holds a per-user guide record as a Realm object: an onboarding type, a validOn/validUntil window
 * kept as strings, and triggered and completed flags. setAttributes copies the nested attributes
 * payload into the flat fields, after which the getters read them through the realmGet$ accessors.
 * id and type are not part of the payload and are set only through realmSet$id and realmSet$type.
 */
package com.dravivan.android.foundation.models;

import com.dravivan.android.core.models.AttributesInterface;

import io.realm.RealmObject;
import io.realm.UserGuideRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserGuide extends RealmObject implements AttributesInterface, UserGuideRealmProxyInterface {
    private String id;

    private String type;

    private String userId;
    private String onboardingType;
    /**
     * validOn and validUntil are kept as raw strings. Nothing here parses or compares them, so
     * callers must interpret the format.
     */
    private String validOn;
    private String validUntil;
    private boolean isTriggered;
    private boolean isCompleted;

    /**
     * Nested payload, read only by setAttributes.
     */
    private Attributes attributes;

    public UserGuide() {
        // a Realm proxy sets up its object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Copies all six payload fields. If attributes is null, nothing is overwritten and the earlier
     * values stay.
     */
    @Override
    public void setAttributes() {
        if (attributes != null) {
            realmSet$userId(attributes.userId);
            realmSet$onboardingType(attributes.onboardingType);
            realmSet$validOn(attributes.validOn);
            realmSet$validUntil(attributes.validUntil);
            realmSet$isTriggered(attributes.isTriggered);
            realmSet$isCompleted(attributes.isCompleted);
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

    public String getOnboardingType() {
        return realmGet$onboardingType();
    }

    public String getValidOn() {
        return realmGet$validOn();
    }

    public String getValidUntil() {
        return realmGet$validUntil();
    }

    /**
     * Both flags start false on an unmanaged instance until setAttributes or a realmSet$ call
     * assigns them.
     */
    public boolean isTriggered() {
        return realmGet$isTriggered();
    }

    public boolean isCompleted() {
        return realmGet$isCompleted();
    }

    /**
     * These accessors back the getters, so a Realm proxy subclass that overrides them decides
     * where values are read from and written to.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isCompleted() {
        return this.isCompleted;
    }

    @Override
    public boolean realmGet$isTriggered() {
        return this.isTriggered;
    }

    @Override
    public String realmGet$onboardingType() {
        return this.onboardingType;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public String realmGet$validOn() {
        return this.validOn;
    }

    @Override
    public String realmGet$validUntil() {
        return this.validUntil;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    @Override
    public void realmSet$isTriggered(boolean isTriggered) {
        this.isTriggered = isTriggered;
    }

    @Override
    public void realmSet$onboardingType(String onboardingType) {
        this.onboardingType = onboardingType;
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
    public void realmSet$validOn(String validOn) {
        this.validOn = validOn;
    }

    @Override
    public void realmSet$validUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    /**
     * Payload shape; each field matches the flat field of the same name.
     */
    private class Attributes {
        private String userId;
        private String onboardingType;
        private String validOn;
        private String validUntil;
        private boolean isTriggered;
        private boolean isCompleted;
    }

}
