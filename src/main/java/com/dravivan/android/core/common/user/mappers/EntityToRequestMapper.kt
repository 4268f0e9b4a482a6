/*
 * Builds a settings update payload from a user id and setting entries; the list is handed over as
 * given, with no filtering, sorting or deduplication.
 */
package com.dravivan.android.core.common.user.mappers

import com.dravivan.android.core.common.user.response.UserSettingApiEntity
import com.dravivan.android.core.common.user.response.UserSettingsUpdatePayload

class EntityToRequestMapper {

    fun map(userId: String, userSettings: List<UserSettingApiEntity>): UserSettingsUpdatePayload {
        return UserSettingsUpdatePayload(userId = userId, userSettings = userSettings)
    }

}
