/*
 * Sends bedtime reminder reads and writes to a remote reminders API, putting the current user's id
 * from the user repository into each request.
 */
package com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network

import com.dravivan.android.common.user.UserRepository
import unnamed.Reminder
import unnamed.RemindersApi
import unnamed.SetReminderRequest
import unnamed.SetReminderResponse

class RemindersRemoteDataSource(
    private val userRemindersApi: RemindersApi,
    private val userRepository: UserRepository
) {
    suspend fun getReminder(type: ReminderType): Reminder {
        userRemindersApi.getReminder(userRepository.getUserId())
        // The fetched response is never turned into a Reminder; this call always fails.
        throw NullPointerException()
    }

    /**
     * The user id is looked up again on each call. The time string is passed to the request
     * without parsing or checks, and the API's response is returned unchanged.
     */
    suspend fun setReminder(type: ReminderType, time: String, active: Boolean): SetReminderResponse {
        return userRemindersApi.setReminder(SetReminderRequest(userRepository.getUserId(), time, type, active))
    }
}
