/*
 * Gson maps each field to the JSON key named in its @SerializedName, so a Kotlin property can be
 * renamed without changing the wire format.
 */
package com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network

import com.google.gson.annotations.SerializedName

/**
 * Times, frequency and timestamps stay raw strings; only reminderType is mapped to a type.
 */
data class UserRemindersApiEntity(
    @SerializedName("userId") val userId: String,
    @SerializedName("reminderTime") val reminderTime: String,
    @SerializedName("reminderType") val reminderType: ReminderType,
    @SerializedName("frequency") val frequency: String,
    @SerializedName("isEnabled") val isEnabled: Boolean,
    @SerializedName("migratedToServer") val migratedToServer: Boolean,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String
)
