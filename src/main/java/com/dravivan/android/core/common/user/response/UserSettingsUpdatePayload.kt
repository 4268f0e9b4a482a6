/*
 * Gson body that carries a user id together with that user's settings in their API form.
 */
package com.dravivan.android.core.common.user.response

import com.google.gson.annotations.SerializedName

data class UserSettingsUpdatePayload(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("userSettings")
    val userSettings: List<UserSettingApiEntity>
)
