/*
 * Reads and saves an on/off setting through the remote data source and mirrors the server's answer
 * into shared preferences under Preferences.MindfulMomentsSet. The read path and the save path
 * both send the current user id. Both store the returned isEnabled, or false when the response has
 * no data or attributes. Only the read path cancels reminder 2 first, and it runs on the caller's
 * dispatcher, while saving switches to ioDispatcher.
 */
package com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data

import com.dravivan.android.core.common.coroutines.IoDispatcher
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network.MindfulMomentsRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import com.dravivan.android.reminder.manager.ReminderScheduler as ReminderManager

class MindfulMomentsRepository(
    private val userRepository: UserRepository,
    private val remoteDataSource: MindfulMomentsRemoteDataSource,
    val prefsDataSource: SharedPrefsDataSource,
    private val reminderManager: ReminderManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Same call as coCheckMindfulMomentsState, so every availability check also cancels reminder 2
     * and rewrites the stored preference.
     */
    suspend fun isMindfulMomentsAvailable(): Boolean = coCheckMindfulMomentsState()

    suspend fun coCheckMindfulMomentsState(): Boolean {
        reminderManager.cancelReminder(2)

        val response = remoteDataSource.coGetMindfulMomentsSettings(userRepository.userId)
        val result = response.data?.attributes?.isEnabled ?: false
        prefsDataSource.write(Preferences.MindfulMomentsSet, result)
        return result
    }

    suspend fun coSaveMindfulMomentsSettings(isEnabled: Boolean): Unit = withContext(ioDispatcher) {
        val response = remoteDataSource.coSaveMindfulMomentsSettings(userRepository.userId, isEnabled)
        // The stored value is the server's reply, not the requested isEnabled: saving true against
        // a reply with null attributes stores false.
        val result = response.data?.attributes?.isEnabled ?: false
        prefsDataSource.write(Preferences.MindfulMomentsSet, result)
    }
}
