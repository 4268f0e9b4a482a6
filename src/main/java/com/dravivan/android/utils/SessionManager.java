package com.dravivan.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravivan.android.Globals;
import com.dravivan.android.data.User;

/**
 * The signed-in session as the reminder code reads it. In the first Java version the session is the
 * user in Globals, and the reminder settings are the ones UserUtils stores: the daily reminder time
 * (HHMM, negative when off) and the number of buzzers (mindful moments; negative when off).
 */
public class SessionManager {

    private static final SessionManager instance = new SessionManager();

    /** The signed-in user; null when signed out. */
    public User user;

    public static SessionManager getSession() {
        instance.user = Globals.iUser;
        return instance;
    }

    /** 1 weekdays, 0 weekends, any other value every day; the first version reminds every day. */
    public static int getReminderType() {
        return -1;
    }

    /** The reminder time as HHMM, e.g. 1930. */
    public static int getReminderTime() {
        return Math.abs(UserUtils.getReminderTime());
    }

    public static boolean isReminderEnabled() {
        return UserUtils.getReminderTime() > 0;
    }

    /** The number of mindful moments a day, zero-based (0 is one a day, at most 4). */
    public static int getMindfulCount() {
        int buzzers = Math.abs(UserUtils.getNumberOfBuzzers());
        return Math.max(0, Math.min(4, buzzers - 1));
    }

    public static boolean isMindfulEnabled() {
        return UserUtils.getNumberOfBuzzers() > 0;
    }

    /** Turns the daily reminder on or off, keeping its time. */
    public static void setReminderEnabled(boolean enabled) {
        UserUtils.setReminderTime(getReminderTime(), enabled);
    }

    /** Sets the daily reminder time (HHMM), keeping whether it is on. */
    public static void setReminderTime(int reminderTime) {
        UserUtils.setReminderTime(reminderTime, isReminderEnabled());
    }

    /** The reminder's days as getReminderType reads them; the first version stores none and reminds every day. */
    public static void setReminderMode(int mode) {
    }

    private static final String PREF_SNIPPET_DISMISSED = "singles_snippet_dismissed";

    /** Whether the home singles hint was dismissed ("Got it"), kept in the user's settings file. */
    public static boolean isSnippetDismissed() {
        return userPreferences().getBoolean(PREF_SNIPPET_DISMISSED, false);
    }

    public static void setSnippetDismissed() {
        userPreferences().edit().putBoolean(PREF_SNIPPET_DISMISSED, true).apply();
    }

    private static SharedPreferences userPreferences() {
        return Globals.iApplicationContext.getSharedPreferences(UserUtils.getUserPreferencesFile(), Context.MODE_PRIVATE);
    }
}
