/*
 * Tests ChallengeRepository against an in-memory DAO and a fake API. The active challenge is
 * whatever ChallengeLocalDataSource has saved, and the personal leaderboard is requested for that
 * challenge's id only. Saving goes through the DAO into the stored map, and later reads by id come
 * back from it. askedIds records each leaderboard request, so a test can show that no request was
 * made when nothing was stored.
 */
package com.dravivan.android.challenge.data

import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource
import com.dravivan.android.mode.modules.challenge.data.models.ActiveChallengeModuleNetwork
import com.dravivan.android.mode.modules.challenge.data.models.ChallengeNetwork
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDb
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class ChallengeRepositoryTest {
    /**
     * Stands in for the database, keyed by ChallengeDb.id.
     */
    private val stored = mutableMapOf<String, ChallengeDb>()
    /**
     * Only findById, deleteAll and the single-model coInsert touch stored. Every other write is a
     * no-op.
     */
    private val dao = object : ChallengeDao {
        override suspend fun findById(id: String) = stored[id]
        override suspend fun deleteAll() = stored.clear()
        override fun update(isJoined: Boolean, id: String) = Unit
        override fun insert(roomModels: List<ChallengeDb>) = Unit
        override fun insert(roomModel: ChallengeDb) = Unit
        override suspend fun coInsert(roomModel: List<ChallengeDb>) = Unit
        override suspend fun coInsert(roomModel: ChallengeDb) { stored[roomModel.id] = roomModel }
        override fun delete(roomModel: ChallengeDb) = Unit
        override fun delete(roomModels: List<ChallengeDb>) = Unit
    }
    private val askedIds = mutableListOf<String>()
    /**
     * Unconfined runs the local source's suspend work on the calling thread.
     */
    private val local = ChallengeLocalDataSource(dao, Dispatchers.Unconfined)
    private val repository = ChallengeRepository(
        ChallengeRemoteDataSource(object : ChallengeApi {
            override suspend fun getActiveChallenge(id: String) = ActiveChallengeModuleNetwork()
            // Returns {"minutes": 12} and records the requested id.
            override suspend fun getPersonalLeaderboard(id: String) =
                JsonObject().apply { addProperty("minutes", 12) }.also { askedIds += id }
            // "hs1" is accepted, and any other id gets a 404.
            override suspend fun joinChallenge(id: String): Response<Unit> =
                if (id == "hs1") Response.success(Unit) else Response.error(404, "".toResponseBody())
            override suspend fun getChallengeOverviewModules(id: String) = throw UnsupportedOperationException()
        }, ErrorManager(Gson(), mock(Logger::class.java))),
        local,
        ObjenesisStd().newInstance(SharedPrefsDataSource::class.java)
    )
    private val network = ChallengeNetwork("hs1", "Streak", "PROGRESS", true, 3, 4, 0, "2020-01-01", 30, 7, 100, "streak")

    @Test
    fun theActiveChallengeIsTheStoredOneOrNone() {
        // Nothing is stored yet, so the result completes empty.
        assertTrue(repository.getActiveChallenge().isEmpty.blockingGet())
        // Only the single-model coInsert fills stored, so the read below succeeding shows the save
        // went through it.
        runBlocking { local.saveActiveChallenge(network) }
        assertEquals("hs1", repository.getActiveChallenge().blockingGet()?.hsChallengeId)
    }

    @Test
    fun thePersonalLeaderboardIsAskedForTheStoredChallengeOnly() {
        // With no stored challenge the call fails with NoSuchElementException, and the check below
        // shows the API was never asked.
        repository.getPersonalLeaderboard().test().assertError(NoSuchElementException::class.java)
        assertTrue(askedIds.isEmpty())
        runBlocking { local.saveActiveChallenge(network) }
        assertEquals(12, repository.getPersonalLeaderboard().blockingGet().get("minutes").asInt)
        assertEquals(listOf("hs1"), askedIds)
    }

    @Test
    fun aJoinCompletesOnlyWhenTheServerAcceptsIt() {
        repository.joinChallenge("hs1").test().assertComplete()
        // The 404 for "gone" turns into an error instead of completion.
        repository.joinChallenge("gone").test().assertNotComplete().assertError(Throwable::class.java)
    }
}
