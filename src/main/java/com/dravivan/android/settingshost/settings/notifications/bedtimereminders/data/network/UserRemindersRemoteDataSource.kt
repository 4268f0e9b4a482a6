package com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network

import com.dravivan.android.core.common.user.UserRepository
import unnamed.UserRemindersApi

/**
 * Reads and writes the current user's reminders on the server.
 */
class UserRemindersRemoteDataSource(
    private val userRemindersApi: UserRemindersApi,
    private val userRepository: UserRepository
) {
    /**
     * The stored reminder of that type, or null when the server has none or answers with an error.
     */
    suspend fun fetchReminders(type: ReminderType): UserRemindersApiEntity? =
        userRemindersApi.getReminders(userRepository.userId, type).body()?.data
            ?.firstOrNull { it.attributes.reminderType == type }?.attributes

    suspend fun upsertReminders(time: String, type: ReminderType, frequency: String, isEnabled: Boolean) {
        val userId = userRepository.userId
        userRemindersApi.upsertReminder(userId, UserRemindersUpdatePayload(userId, time, type, frequency, isEnabled))
    }
}
