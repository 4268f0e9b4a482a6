/*
 * Wraps one reminder record in an envelope that carries a type, an id and the fields under
 * attributes.
 */
package com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.network

import com.google.gson.annotations.SerializedName

data class UserRemindersObjectContainer(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("attributes") val attributes: UserRemindersApiEntity
)
