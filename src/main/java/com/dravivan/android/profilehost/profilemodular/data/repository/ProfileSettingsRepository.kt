/*
 * Reads and writes the run streak visibility flag in shared preferences. Both calls go through the
 * Preferences.RunStreakVisibility entry.
 */
package com.dravivan.android.profilehost.profilemodular.data.repository

import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource

/**
 * Repository for Profile Settings.
 */
class ProfileSettingsRepository(private val prefsDataSource: SharedPrefsDataSource) {

    /**
     * Returns the declared default when nothing is stored.
     */
    fun isRunStreakVisible(): Boolean = prefsDataSource.sharedPreferences.getBoolean(
        Preferences.RunStreakVisibility.prefKey,
        Preferences.RunStreakVisibility.default
    )

    /**
     * The write goes through the data source's write helper, while the read goes to the raw
     * SharedPreferences.
     */
    fun setRunStreakVisibility(isVisible: Boolean) {
        prefsDataSource.write(Preferences.RunStreakVisibility, isVisible)
    }
}
