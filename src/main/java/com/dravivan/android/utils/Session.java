package com.dravivan.android.utils;

import android.content.SharedPreferences;

import app.common.data.local.prefs.UserPreferences;

/**
 * The signed-in user of the later v1 screens, written from its callers (they read its userId): the id the login
 * stored in the user preferences, read on each getInstance(); null while no one is signed in.
 */
public class Session {

    private static final Session INSTANCE = new Session();

    public String userId;

    public static Session getInstance() {
        SharedPreferences preferences = UserPreferences.getSharedPreferences();
        INSTANCE.userId = preferences == null ? null : preferences.getString("user_id", null);
        return INSTANCE;
    }
}
