/*
 * Builds BuddiesRepository with real local and remote data sources over proxy DAO and API objects.
 * It then checks how remote buddies merge with stored ones: the remote IDs and their order are
 * kept, and a stored non-blank avatar is reused. The others get an avatar name from profile_1 to
 * profile_6, and the merged list is written back through a single insert call. A real
 * UserRepository on Robolectric shared preferences backs the repository's other inputs.
 */
package com.dravivan.android.core.common.profile

import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.profile.buddies.data.BuddiesRepository
import com.dravivan.android.core.common.profile.buddies.data.database.BuddiesLocalDataSource
import com.dravivan.android.core.common.profile.buddies.data.database.BuddyDao
import com.dravivan.android.core.common.profile.buddies.data.network.BuddiesApi
import com.dravivan.android.core.common.profile.buddies.data.network.BuddiesRemoteDataSource
import com.dravivan.android.core.common.profile.buddies.models.Buddy
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserApi
import com.dravivan.android.core.common.user.UserLocalDataSource
import com.dravivan.android.core.common.user.UserLocalRepository
import com.dravivan.android.core.common.user.UserRemoteDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.user.mappers.EntityToRequestMapper
import com.dravivan.android.core.common.user.mappers.ResponseToEntityMapper
import com.dravivan.android.core.common.user.room.UserSettingDao
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import io.reactivex.Maybe
import io.reactivex.Single
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuddiesRepositoryTest {
    /**
     * Builds a JDK proxy of interface T that answers every call by passing only the method name to
     * answer, with null as the default. Arguments are ignored, so one method name always gets the
     * same kind of answer.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val logger = fake<Logger>()
    private val prefs = SharedPrefsDataSource(app.getSharedPreferences("buddies-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), logger))
    private val errorManager = ErrorManager(Gson(), logger)
    private val userRepository = UserRepository(
        prefs, UserLocalDataSource(fake<UserSettingDao>()), UserRemoteDataSource(fake<UserApi>(), errorManager),
        EntityToRequestMapper(), ResponseToEntityMapper(), UserLocalRepository(prefs),
        app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    )

    /**
     * Only the ID and the avatar vary; the other fields are fixed.
     */
    private fun buddy(id: String, avatar: String?) = Buddy(id, "me", "buddy-$id", "Buddy $id", "BUDDY_ACCEPTED", "", avatar)

    @Test
    fun remoteBuddiesKeepTheirStoredAvatarOrGetAProfileAvatar() {
        val stored = mutableListOf<Any?>()
        // The DAO returns stored buddy 1 with profile_4 and buddy 2 with a blank avatar; every
        // other DAO call is recorded by name in stored.
        val dao = fake<BuddyDao> { name ->
            if (name == "getAcceptedBuddies") Maybe.just(listOf(buddy("1", "profile_4"), buddy("2", " "))) else stored.add(name)
        }
        // The API returns buddies 1 to 3, none of them with an avatar; any other API call returns
        // null.
        val api = fake<BuddiesApi> { name ->
            if (name == "getAcceptedBuddies") Single.just(listOf(buddy("1", null), buddy("2", null), buddy("3", null))) else null
        }
        val repository = BuddiesRepository(
            BuddiesRemoteDataSource(api, errorManager), BuddiesLocalDataSource(dao, app), userRepository, prefs, app
        )

        // blockingGet waits on the test thread for the merged result.
        val merged = repository.getAcceptedBuddies().blockingGet()

        assertEquals(listOf("1", "2", "3"), merged.map { it.id })
        // Buddy 1 keeps its stored profile_4 although the remote copy has no avatar.
        assertEquals("profile_4", merged[0].avatarResName)
        // Buddy 2's stored avatar is only a space, so, like the new buddy 3, it gets a name from
        // profile_1 to profile_6.
        assertTrue(merged.drop(1).all { it.avatarResName!!.matches(Regex("profile_[1-6]")) })
        // Exactly one DAO write happens, and it is insert; the read of stored buddies is not
        // recorded because it returns the Maybe.
        assertEquals(listOf<Any?>("insert"), stored)
    }
}
