/*
 * Holds one onboarding guide entry for a user, plus a DAO contract that can only insert it. The
 * entry has a kind, a validity window kept as two strings, and triggered and completed flags.
 * Accessors read and write the fields directly, and nothing here compares validOn with validUntil.
 */
package com.dravivan.android.foundation.models.room;

import java.util.List;

/**
 * Row of the UserGuide table, as its generated DAO writes and reads it.
 */
public class UserGuide {
    public String id;

    public String type;

    public String userId;

    public String onboardingType;

    /**
     * validOn and validUntil are raw text; the DAO stores them as given in valid_on and
     * valid_until.
     */
    public String validOn;

    public String validUntil;

    /**
     * The setters drop the is prefix, as in setTriggered and setCompleted; the DAO writes these
     * flags as 1 or 0.
     */
    public boolean isTriggered;

    public boolean isCompleted;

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

    public String getOnboardingType() {
        return onboardingType;
    }

    public void setOnboardingType(String onboardingType) {
        this.onboardingType = onboardingType;
    }

    public String getValidOn() {
        return validOn;
    }

    public void setValidOn(String validOn) {
        this.validOn = validOn;
    }

    public String getValidUntil() {
        return validUntil;
    }

    public void setValidUntil(String validUntil) {
        this.validUntil = validUntil;
    }

    public boolean isTriggered() {
        return isTriggered;
    }

    public void setTriggered(boolean isTriggered) {
        this.isTriggered = isTriggered;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public interface UserGuideDao {
        void insert(UserGuide userGuide);
    }
}
