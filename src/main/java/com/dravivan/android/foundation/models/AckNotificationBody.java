/*
 * Holds a user id and a notification element string as one mutable value, set in the constructor
 * and changeable afterwards through the setters.
 */
package com.dravivan.android.foundation.models;

public class AckNotificationBody {

    private String userId;

    private String notificationElement;

    /**
     * Both values are stored exactly as given, null included.
     */
    public AckNotificationBody(String userId, String notificationElement) {
        this.userId = userId;
        this.notificationElement = notificationElement;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNotificationElement() {
        return notificationElement;
    }

    public void setNotificationElement(String notificationElement) {
        this.notificationElement = notificationElement;
    }
}
