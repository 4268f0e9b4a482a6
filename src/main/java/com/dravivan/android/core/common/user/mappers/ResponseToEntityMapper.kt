/*
 * Turns a settings response payload into local setting entities.
 */
package com.dravivan.android.core.common.user.mappers

import com.dravivan.android.core.common.user.response.UserSettingsResponsePayload
import com.dravivan.android.core.common.user.room.UserSettingEntity

class ResponseToEntityMapper {

    fun mapResponseToEntity(response: UserSettingsResponsePayload): List<UserSettingEntity> {
        // The result has one entity per response entry, in the same order; an empty data list
        // gives an empty result, and repeated ids are kept as they come.
        return response.data.map {
            UserSettingEntity(
                id = it.id,
                category = it.attributes.settingCategory,
                key = it.attributes.settingKey,
                value = it.attributes.settingValue
            )
        }
    }
}
