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
}
