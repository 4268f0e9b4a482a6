/*
 * Checks the two user-settings mappers: response containers become Room entities, and a user id
 * plus its settings become a request payload.
 */
package com.dravivan.android.core.common.user

import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.response.UserSettingApiEntity
import com.dravivan.android.core.common.user.response.UserSettingObjectContainer
import com.dravivan.android.core.common.user.response.UserSettingsResponsePayload
import com.dravivan.android.core.common.user.room.UserSettingEntity
import org.junit.Assert.assertEquals
import org.junit.Test

class UserMappersTest {
    @Test
    fun responseSettingsBecomeEntitiesInOrder() {
        // Each container's id is joined with its setting's three fields into one entity, and the
        // list keeps the response's order.
        val response = UserSettingsResponsePayload(
            listOf(
                UserSettingObjectContainer("1", UserSettingApiEntity("reminders", "time", "08:00")),
                UserSettingObjectContainer("2", UserSettingApiEntity("player", "captions", "on"))
            )
        )
        assertEquals(
            listOf(
                UserSettingEntity("1", "reminders", "time", "08:00"),
                UserSettingEntity("2", "player", "captions", "on")
            ),
            ResponseToEntityMapper().mapResponseToEntity(response)
        )
    }

    @Test
    fun requestCarriesUserIdAndSettings() {
        val settings = listOf(UserSettingApiEntity("reminders", "time", "08:00"))
        // The settings list is compared by equality, so the payload must carry the same elements
        // in the same order.
        val payload = EntityToRequestMapper().map("user-1", settings)
        assertEquals("user-1", payload.userId)
        assertEquals(settings, payload.userSettings)
    }
}
