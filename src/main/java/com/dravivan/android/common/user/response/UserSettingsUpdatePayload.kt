/*
 * Carries one user's ID together with the list of that user's setting entries as one payload.
 */
package com.dravivan.android.common.user.response

import android.annotation.SuppressLint
import com.dravivan.android.core.common.user.response.UserSettingApiEntity

@SuppressLint("SerializedNameDetector")
data class UserSettingsUpdatePayload(
    val userId: String,
    val userSettings: List<UserSettingApiEntity>
)
