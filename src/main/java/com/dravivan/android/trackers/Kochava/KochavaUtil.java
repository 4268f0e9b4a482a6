/*
 * Maps each Kochava event name, JSON key and sign-in type value to the text actually sent,
 * returned by toString; for example SIGN_UP becomes "signup".
 */
package com.dravivan.android.trackers.Kochava;

public enum KochavaUtil
{
    SIGN_UP("signup"), SIGN_IN("signin"), FIRST_MEDITATION("first_meditation"), SUBSCRIBE("subscribe"),
    FACEBOOK_TYPE("Facebook"), EMAIL_TYPE("Email"),
    USER_ID("user_id"), TYPE("type"), NAME("name"),
    VOUCHERLENGTH("voucherLength"), CURRENCY("currency"), REVENUE("revenue");

    private final String eventName;

    KochavaUtil(String eventName)
    {
        this.eventName = eventName;
    }

    @Override
    public String toString()
    {
        return eventName;
    }
}
