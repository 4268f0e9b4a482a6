package com.dravivan.android.core.common.user.response

import unnamed.bq6

/**
 * Carries one user id together with every setting to update for that user.
 */
data class UserSettingsUpdatePayload(
    @bq6("userId")
    val userId: String,
    @bq6("userSettings")
    val userSettings: List<UserSettingApiEntity>
)
