/*
 * Declares the Retrofit endpoints for a user's reminders. Both calls are suspend functions that
 * return a Response, so callers must check the HTTP status themselves.
 */
package unnamed

import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.ReminderType
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersObjectContainer
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network.UserRemindersUpdatePayload
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The user reminders endpoints: one reminder per user and type.
 */
interface UserRemindersApi {
    /**
     * Filters by reminder type through a query parameter on the user's reminders path.
     */
    @GET("reminders/v1/users/{userId}/reminders")
    suspend fun getReminders(
        @Path("userId") userId: String,
        @Query("reminderType") reminderType: ReminderType
    ): Response<UserRemindersResponse>

    /**
     * Uses the same path as the read; the reply body is not used.
     */
    @PUT("reminders/v1/users/{userId}/reminders")
    suspend fun upsertReminder(@Path("userId") userId: String, @Body payload: UserRemindersUpdatePayload): Response<Unit>
}

/**
 * data can be null, so readers must handle a missing list as well as an empty one.
 */
data class UserRemindersResponse(val data: List<UserRemindersObjectContainer>?)
