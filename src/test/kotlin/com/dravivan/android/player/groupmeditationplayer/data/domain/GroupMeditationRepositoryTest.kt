/*
 * Runs GroupMeditationRepository against a real UserRepository and shared-preferences store, with
 * only the network API replaced by an in-memory fake. Joining reads the signed-in user's id, first
 * name and avatar from the stores, sends them with the reaction's id, and maps the session the
 * fake returns; fetching a session passes the same user id. The fake echoes every join back as a
 * session user, so the asserts can compare what was sent with what comes back mapped.
 */
package com.dravivan.android.player.groupmeditationplayer.data.domain

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.ObjectMapper
import com.dravivan.android.core.common.sharedprefs.Preferences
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
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationApi
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationJoinRequest
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationRemoteDataSource
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationSessionNetwork
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserNetwork
import com.dravivan.android.player.groupmeditationplayer.data.network.GroupMeditationUserReaction
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GroupMeditationRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One preferences store backs the user repository, its local repository and the group
     * meditation repository, so the values the test writes are the ones joining reads.
     */
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("gm-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), mock(Logger::class.java))
    )
    /**
     * Only the preferences-backed parts are reached here; the DAO and user API are Mockito mocks.
     */
    private val userRepository = UserRepository(
        prefs,
        UserLocalDataSource(mock(UserSettingDao::class.java)),
        UserRemoteDataSource(mock(UserApi::class.java), ErrorManager(Gson(), mock(Logger::class.java))),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        UserLocalRepository(prefs),
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    )

    /** A session whose users are the ones that joined it. */
    private class FakeApi : GroupMeditationApi {
        val joined = mutableListOf<GroupMeditationJoinRequest>()
        var askedBy: String? = null
        // Each joined request comes back as one user with updatedAt fixed at 1, in a session whose
        // userCount is always 40.
        private fun session(eventId: String) = GroupMeditationSessionNetwork(eventId, 40L, joined.map {
            GroupMeditationUserNetwork(it.userId, it.name, it.avatarImageId, it.reactionId, 1L)
        })
        // Records the asking user id for the last assertion.
        override suspend fun getGroupMeditationSession(eventId: String, userId: String) = session(eventId).also { askedBy = userId }
        override suspend fun joinLiveEventV2(eventId: String, body: GroupMeditationJoinRequest): GroupMeditationSessionNetwork {
            joined += body
            return session(eventId)
        }
        // No test here calls it; any call throws.
        override suspend fun getLiveEvent(url: String): LiveEvent = throw UnsupportedOperationException(url)
    }

    private val api = FakeApi()
    private val repository = GroupMeditationRepository(
        GroupMeditationRemoteDataSource(api, ErrorManager(Gson(), mock(Logger::class.java))), userRepository, mock(WorkManager::class.java), prefs
    )

    /**
     * The runBlocking block ends in a Unit-returning assertion, so the method's return type stays
     * Unit, as JUnit requires of a test method.
     */
    @Test
    fun joiningSendsTheSignedInUserWithTheReaction() = runBlocking {
        userRepository.setUserId("u1")
        prefs.write(Preferences.FirstName, "Ana")
        prefs.write(Preferences.UserAvatar, "av1")

        // The request carries "u1", "Ana" and "av1" from the stores and LOVE's id. The fake echoes
        // it back as the single user, mapped with reaction LOVE and timestamp 1.
        val session = repository.joinLiveEventV2("e1", GroupMeditationUserReaction.LOVE)

        assertEquals(listOf(GroupMeditationJoinRequest("u1", "Ana", "av1", "LOVE")), api.joined)
        assertEquals(GroupMeditationUser("u1", "Ana", "av1", GroupMeditationUserReaction.LOVE, 1L), session.users.single())
        // A null reaction is sent as a null reactionId.
        repository.joinLiveEventV2("e1", null)
        assertEquals(null, api.joined.last().reactionId)
        assertEquals("e1", repository.getGroupMeditationSession("e1").eventId)
        assertEquals("u1", api.askedBy)
    }
}
