package app.core.shared.common.util;

import android.content.SharedPreferences;

import app.common.data.local.prefs.UserPreferences;

/**
 * The sleep reminder settings, kept in the v2 user preferences store. Times are hour * 100 +
 * minute (2130 is 21:30).
 */
public final class Preferences {
    static final int DEFAULT_SLEEP_REMINDER_TIME = 2130;

    private Preferences() {
    }

    private static SharedPreferences store() {
        UserPreferences.initialize();
        return UserPreferences.getSharedPreferences();
    }

    public static int getSleepReminderTime() {
        return store().getInt("sleep_reminder_time", DEFAULT_SLEEP_REMINDER_TIME);
    }

    public static void setSleepReminderTime(int time) {
        store().edit().putInt("sleep_reminder_time", time).apply();
    }

    public static boolean isSleepRemindersEnabled() {
        return store().getBoolean("sleep_reminders_enabled", false);
    }

    public static void setSleepRemindersEnabled(boolean enabled) {
        store().edit().putBoolean("sleep_reminders_enabled", enabled).apply();
    }

    /** Whether the sleep reminders also go to the push service (off unless set). */
    public static boolean shouldSyncSleepReminders() {
        return store().getBoolean("should_sync_sleep_reminders", false);
    }

    public static String getPushToken() {
        return store().getString("push_token", null);
    }

    public static void setPushToken(String token) {
        store().edit().putString("push_token", token).apply();
    }
}
