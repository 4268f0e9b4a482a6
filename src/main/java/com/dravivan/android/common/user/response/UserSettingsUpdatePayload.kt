package com.dravivan.android.common.user.response

import android.annotation.SuppressLint

@SuppressLint("SerializedNameDetector")
data class UserSettingsUpdatePayload(
    val userId: String,
    val userSettings: List<UserSettingApiEntity>
)
