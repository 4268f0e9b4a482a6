/*
 * Carries the writable part of a reminder: the entity's fields minus migratedToServer, createdAt
 * and updatedAt.
 */
package com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys match UserRemindersApiEntity, so both classes use the same names.
 */
data class UserRemindersUpdatePayload(
    @SerializedName("userId") val userId: String,
    @SerializedName("reminderTime") val reminderTime: String,
    @SerializedName("reminderType") val reminderType: ReminderType,
    @SerializedName("frequency") val frequency: String,
    @SerializedName("isEnabled") val isEnabled: Boolean
)
