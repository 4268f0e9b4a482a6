/*
 * Checks that SettingsRemoteDataSource asks for the given user's settings and returns an empty
 * list when the response has none.
 */
package com.dravivan.android.feature.settings.data

import com.dravivan.android.feature.settings.data.datasource.SettingsRemoteDataSource
import com.dravivan.android.feature.settings.data.models.settings.SettingsResponseNetwork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SettingsRemoteDataSourceTest {
    @Test
    fun aResponseWithoutSettingsGivesAnEmptyListForThatUser() {
        val asked = mutableListOf<String>()
        val api = object : SettingsApi {
            // The response is built with defaults only, and each user id asked for is recorded.
            override suspend fun getProfileSettings(userId: String) = SettingsResponseNetwork().also { asked += userId }
        }
        assertEquals(emptyList<Any>(), runBlocking { SettingsRemoteDataSource(api).getProfileSettings("u1") })
        // The API is called exactly once, with the id passed in.
        assertEquals(listOf("u1"), asked)
    }
}
