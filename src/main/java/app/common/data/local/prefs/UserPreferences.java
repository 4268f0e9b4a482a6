package app.common.data.local.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravivan.android.app.AppGlobals;

/**
 * The signed-in user's stored preferences. The store is opened by the first instance and shared
 * by all of them.
 */
public class UserPreferences {

    public static SharedPreferences sharedPreferences;

    public UserPreferences(Context context) {
        sharedPreferences = context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
    }

    /** Opens the store with the application's context, unless an instance has opened it already. */
    public static void initialize() {
        if (sharedPreferences == null) {
            new UserPreferences(AppGlobals.context);
        }
    }

    public static SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public String getUserId() {
        return sharedPreferences.getString("user_id", null);
    }

    public String getFirstName() {
        return sharedPreferences.getString("first_name", null);
    }

    public void setExperimentsOverridden(boolean overridden) {
        sharedPreferences.edit().putBoolean("experiments_overridden", overridden).apply();
    }

    public void setSubscribed(boolean subscribed) {
        sharedPreferences.edit().putBoolean("subscribed", subscribed).apply();
    }

    /** The bedtime reminder's time, hour * 100 + minute (23:45 until one is saved). */
    public int getBedtimeReminderTime() {
        return sharedPreferences.getInt("bedtime_reminder_time_selected", 2345);
    }

    public void setBedtimeReminderTime(int time) {
        sharedPreferences.edit().putInt("bedtime_reminder_time_selected", time).apply();
    }

    /** The wind-down reminder's time, hour * 100 + minute (23:15 until one is saved). */
    public int getWindDownReminderTime() {
        return sharedPreferences.getInt("wind_down_reminder_time_selected", 2315);
    }

    public void setWindDownReminderTime(int time) {
        sharedPreferences.edit().putInt("wind_down_reminder_time_selected", time).apply();
    }

    public boolean isBedtimeReminderEnabled() {
        return sharedPreferences.getBoolean("bedtime_reminder_state", false);
    }

    public void setBedtimeReminderEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean("bedtime_reminder_state", enabled).apply();
    }

    public boolean isWindDownReminderEnabled() {
        return sharedPreferences.getBoolean("wind_down_bedtime_reminder_state", false);
    }

    public void setWindDownReminderEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean("wind_down_bedtime_reminder_state", enabled).apply();
    }

    /** Whether the user holds a subscription (as setSubscribed saved it; no until then). */
    public boolean isSubscribed() {
        return sharedPreferences.getBoolean("subscribed", false);
    }

    /** The mindful-moment switch as the settings screen stored it (off until stored). */
    public boolean isMindfulMomentsEnabled() {
        return sharedPreferences.getBoolean("mindful_toggle_state", false);
    }

    /** Whether the user has once saved mindful moments switched on (read as "mindful_moments_first_enabled"). */
    public void setMindfulMomentsFirstEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean("mindful_moments_first_enabled", enabled).apply();
    }

    /**
     * After a settings save the server holds the settings: the locally seeded switch state counts
     * as stale, so the settings screen seeds it from the server again on its next visit.
     */
    public void onSettingsSaved() {
        sharedPreferences.edit().remove("mindful_launched_first_time").apply();
    }

    /** The daily reminder's time as hour * 100 + minute (8:00 until set). */
    public int getReminderTime() {
        return sharedPreferences.getInt("reminder_time", 800);
    }

    public void setReminderTime(int time) {
        sharedPreferences.edit().putInt("reminder_time", time).apply();
    }

    /** The reminder's days: 0 weekends, 1 weekdays, 2 every day (every day until set). */
    public int getReminderFrequency() {
        return sharedPreferences.getInt("reminder_frequency", 2);
    }

    public void setReminderFrequency(int frequency) {
        sharedPreferences.edit().putInt("reminder_frequency", frequency).apply();
    }

    public boolean isPushReminderEnabled() {
        return sharedPreferences.getBoolean("push_reminder_enabled", false);
    }

    public void setPushReminderEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean("push_reminder_enabled", enabled).apply();
    }

    /** Whether the reminder is kept in the calendar, as the reminder screens store it ("reminder_calendar_set"). */
    public boolean isCalendarReminderEnabled() {
        return sharedPreferences.getBoolean("reminder_calendar_set", false);
    }

    /** Whether the user has once switched reminders on (read as "reminders_first_enabled"). */
    public void setRemindersFirstEnabled(boolean enabled) {
        sharedPreferences.edit().putBoolean("reminders_first_enabled", enabled).apply();
    }

    /** The device's push token, as the push registration keeps it. */
    public String getPushToken() {
        return sharedPreferences.getString("push_token", null);
    }

    public static SharedPreferences.Editor getEditor() {
        initialize();
        return sharedPreferences.edit();
    }

    /** Whether the toggle cards' reminder card was closed or its reminder set. */
    public static boolean isReminderToggleCardDismissed() {
        initialize();
        return sharedPreferences.getBoolean("reminder_toggle_card_dismissed", false);
    }

    public static void setReminderToggleCardDismissed(boolean dismissed) {
        getEditor().putBoolean("reminder_toggle_card_dismissed", dismissed).apply();
    }

    /** Whether the toggle cards' mindful-moment card was closed or mindful moments set (stored as "mindful_moment_toggle_card_dismissed"). */
    public static boolean isMindfulMomentToggleCardDismissed() {
        initialize();
        return sharedPreferences.getBoolean("mindful_moment_toggle_card_dismissed", false);
    }
}
