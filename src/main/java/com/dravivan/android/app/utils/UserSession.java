package com.dravivan.android.app.utils;

import android.content.SharedPreferences;

import app.common.data.local.prefs.UserPreferences;

import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.models.room.User;

/**
 * The signed-in user of the v2 screens, written from its callers: the user as the v2 application's
 * user repository holds it (the stored login preferences), and the session's stored flags, kept in
 * the v2 user preferences' store (UserPreferences), opened with the application's context if no one
 * has yet.
 */
public final class UserSession {

    private UserSession() {
    }

    public static User getUser() {
        return ((AppComponentImpl) HsApplication.instance.appComponent).userRepository().getUser().blockingFirst();
    }

    public static SharedPreferences.Editor getEditor() {
        UserPreferences.initialize();
        return UserPreferences.getSharedPreferences().edit();
    }
}
