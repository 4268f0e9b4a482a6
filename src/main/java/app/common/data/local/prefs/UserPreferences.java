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
}
