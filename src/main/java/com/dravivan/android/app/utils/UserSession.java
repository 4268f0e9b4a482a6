package com.dravivan.android.app.utils;

import android.content.SharedPreferences;

import app.common.data.local.prefs.UserPreferences;

/**
 * The v2 user session's stored flags, written from its callers: they are kept in the v2 user
 * preferences' store (UserPreferences), opened with the application's context if no one has yet.
 */
public final class UserSession {

    private UserSession() {
    }

    public static SharedPreferences.Editor getEditor() {
        UserPreferences.initialize();
        return UserPreferences.getSharedPreferences().edit();
    }
}
