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

    // the home screen widget and its configuration screen keep their state in the same store: the widget's size (dp),
    // colour and state (0 default message, 1 playing session, 2 quote), whether one is placed, the user's id and token
    public static SharedPreferences preferences() {
        UserPreferences.initialize();
        return UserPreferences.getSharedPreferences();
    }

    public static SharedPreferences.Editor edit() {
        return getEditor();
    }

    public static String getUserId() {
        return preferences().getString("user_id", null);
    }

    public static String getAccessToken() {
        return preferences().getString("access_token", null);
    }

    public static int getWidgetWidth() {
        return preferences().getInt("widget_width", 0);
    }

    public static int getWidgetHeight() {
        return preferences().getInt("widget_height", 0);
    }

    public static int getWidgetColor() {
        return preferences().getInt("widget_color", 0);
    }

    public static void setWidgetColor(int color) {
        edit().putInt("widget_color", color).apply();
    }

    public static void setWidgetState(int state) {
        edit().putInt("widget_state", state).apply();
    }

    public static boolean isWidgetAdded() {
        return preferences().getBoolean("is_widget_added", false);
    }
}
