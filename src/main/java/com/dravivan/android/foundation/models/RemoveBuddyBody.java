/*
 * Carries a user id and a buddy's email, set by the constructor and open to change through the
 * public fields or setters. Nothing validates them, so either may be null.
 */
package com.dravivan.android.foundation.models;

public class RemoveBuddyBody {
    public String userId;
    public String buddyEmail;

    public RemoveBuddyBody(String userId, String buddyEmail) {
        this.userId = userId;
        this.buddyEmail = buddyEmail;
    }

    public String getBuddyEmail() {
        return buddyEmail;
    }

    public String getUserId() {
        return userId;
    }

    public void setBuddyEmail(String buddyEmail) {
        this.buddyEmail = buddyEmail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
