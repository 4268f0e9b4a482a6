/*
 * Checks that the challenge module repository saves a fetched active challenge through the local
 * data source and gives it back when the remote call fails, and that an empty response clears it.
 * Each call to repository builds a new repository around the same map-backed DAO. A challenge
 * saved by one instance is therefore what the next instance reads, which is how the tests check
 * that the saved challenge outlives a single fetch.
 */
package com.dravivan.android.mode.modules.challenge

import com.dravivan.android.challenge.data.ChallengeApi
import com.dravivan.android.challenge.data.ChallengeRemoteDataSource
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.challenge.data.ChallengeLocalDataSource
import com.dravivan.android.mode.modules.challenge.data.ChallengeModuleRepository
import com.dravivan.android.mode.modules.challenge.data.models.ActiveChallengeModuleNetwork
import com.dravivan.android.mode.modules.challenge.data.models.ChallengeNetwork
import com.dravivan.android.mode.modules.challenge.data.models.room.ACTIVE_CHALLENGE_ID
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDb
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.mockito.Mockito.mock

class ChallengeModuleRepositoryTest {
    /**
     * Rows held by the fake DAO, keyed by id. Only findById, deleteAll and the single-row coInsert
     * touch it, so the tests see only what the repository writes or clears through those three.
     */
    private val stored = mutableMapOf<String, ChallengeDb>()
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
    private val logger = mock(Logger::class.java)
    private val entity = LayoutEntity("c1", "CHALLENGES", "", null, null, null, "", "", null, null, "")
    private val network = ChallengeNetwork("hs1", "Streak", "ACTIVE", true, 3, 4, 0, "2020-01-01", 30, 7, 100, "streak")

    /**
     * Builds a repository whose API returns or throws whatever answer yields, and
     * getActiveChallenge checks that it is asked for "c1", the first value of entity.
     * Dispatchers.Unconfined runs the local data source's work on the calling coroutine, so writes
     * are in the map before getDataForModule returns.
     */
    private fun repository(answer: () -> ActiveChallengeModuleNetwork) = ChallengeModuleRepository(
        ChallengeLocalDataSource(dao, Dispatchers.Unconfined),
        ChallengeRemoteDataSource(object : ChallengeApi {
            override suspend fun getActiveChallenge(id: String) = answer().also { assertEquals("c1", id) }
            override suspend fun getPersonalLeaderboard(id: String) = JsonObject()
            // Neither test expects the repository to reach these two calls while loading the
            // module.
            override suspend fun joinChallenge(id: String): retrofit2.Response<Unit> = throw UnsupportedOperationException()
            override suspend fun getChallengeOverviewModules(id: String): com.dravivan.android.challenge.data.network.ChallengeModulesResponseNetwork =
                throw UnsupportedOperationException()
        }, ErrorManager(Gson(), logger)),
        logger
    )

    private fun challengeOf(module: ModeModule) = (module as ModeModule.ChallengeModule).item

    @Test
    fun aFetchedChallengeIsStoredAndGivenBackWhenTheNextFetchFails() = runBlocking {
        val fetched = challengeOf(repository { ActiveChallengeModuleNetwork(network) }.getDataForModule(entity, 0))
        assertEquals("Streak", fetched?.name)
        // The saved challenge takes the fixed ACTIVE_CHALLENGE_ID rather than the network id
        // "hs1", so there is one slot that each fetch overwrites.
        assertEquals(ACTIVE_CHALLENGE_ID, fetched?.id)

        // A failed fetch gives back the row saved above, equal to the first result.
        val offline = challengeOf(repository { throw IOException("offline") }.getDataForModule(entity, 0))
        assertEquals(fetched, offline)
    }

    @Test
    fun aResponseWithoutAChallengeRemovesTheStoredOne() = runBlocking {
        repository { ActiveChallengeModuleNetwork(network) }.getDataForModule(entity, 0)
        // A response built with no challenge yields a null item. The row also leaves the map, and
        // deleteAll is the only fake method that removes entries.
        assertNull(challengeOf(repository { ActiveChallengeModuleNetwork() }.getDataForModule(entity, 0)))
        assertNull(dao.findById(ACTIVE_CHALLENGE_ID))
    }
}
