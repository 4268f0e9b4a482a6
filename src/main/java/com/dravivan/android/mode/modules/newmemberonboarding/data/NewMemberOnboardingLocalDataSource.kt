/*
 * Reads, writes and removes the NewMemberOnboardingComplete flag in shared preferences, the same
 * key the completion manager reads and sets.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.data

import com.dravivan.android.common.sharedprefs.Preferences
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource

class NewMemberOnboardingLocalDataSource(
    private val sharedPrefsDataSource: SharedPrefsDataSource
) {

    fun deleteNewMemberOnboarding() {
        val pref = Preferences.NewMemberOnboardingComplete
        // Removing the key, rather than writing false, makes getNewMemberOnboarding return the
        // preference's default again.
        sharedPrefsDataSource.sharedPreferences.edit().remove(pref.prefKey).apply()
    }

    fun getNewMemberOnboarding(): Boolean {
        val pref = Preferences.NewMemberOnboardingComplete
        return sharedPrefsDataSource
            .sharedPreferences.getBoolean(pref.prefKey, pref.default as Boolean)
    }

    fun saveNewMemberOnboarding(isComplete: Boolean) {
        val pref = Preferences.NewMemberOnboardingComplete
        // Writes through SharedPrefsDataSource under the same key that the other methods read and
        // remove.
        sharedPrefsDataSource.write(pref, isComplete)
    }
}
