/*
 * Checks FavoritesRepository against an in-memory favorites API and a real UserRepository built
 * over test SharedPreferences and mocks. The fake API's calls carry the user id set through
 * UserRepository. Adding and removing keep the local ids in step with the server's list, and an
 * add the server refuses is undone locally. FavoritesWorker is created through a factory that
 * hands it this repository. It copies the server's list on success and asks for a retry when the
 * server fails.
 */
package com.dravivan.android.favorites.data

import android.content.Context
import android.telephony.TelephonyManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import com.dravivan.android.favorites.workers.FavoritesWorker
import com.dravivan.android.core.common.error.ErrorManager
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
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoritesRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * One preferences store, favorites-test, backs both the user repository and the favorites
     * repository.
     */
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("favorites-test", Context.MODE_PRIVATE), ObjectMapper(Gson(), mock(Logger::class.java))
    )
    private val userRepository = UserRepository(
        prefs,
        UserLocalDataSource(mock(UserSettingDao::class.java)),
        UserRemoteDataSource(mock(UserApi::class.java), ErrorManager(Gson(), mock(Logger::class.java))),
        EntityToRequestMapper(),
        ResponseToEntityMapper(),
        UserLocalRepository(prefs),
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    )

    /** The server's list; a failing server throws on every call. */
    private class FakeApi(var failing: Boolean = false) : FavoritesApi {
        // The server list starts with content 1. calls records each request as its kind followed
        // by the user id.
        val server = mutableListOf(1)
        val calls = mutableListOf<String>()
        // Records the call before failing, so failed calls are listed too. It returns a copy of
        // the list, so later changes do not alter an answer already given.
        private fun answer(call: String): FavoritesNetwork {
            calls += call
            if (failing) throw IllegalStateException("offline")
            return FavoritesNetwork(server.toList())
        }
        override suspend fun getFavorites(userId: String) = answer("get $userId")
        // The list changes before answer runs, so even a failing add or remove changes it; the
        // tests check only the local state.
        override suspend fun addFavorite(payload: FavoritePayload) = server.add(payload.contentId).let { answer("add ${payload.userId}") }
        override suspend fun removeFavorite(contentId: Int, userId: String) = server.remove(contentId).let { answer("remove $userId") }
    }

    private val api = FakeApi()
    /**
     * WorkManager is a mock, so nothing the repository schedules actually runs.
     */
    private val repository = FavoritesRepository(FavoritesRemoteDataSource(api), prefs, userRepository, mock(WorkManager::class.java))

    @Test
    fun addAndRemoveKeepTheServerListForTheUser() = runBlocking {
        userRepository.setUserId("u1")
        repository.addFavorite("7")
        // Server ids are ints and come back as strings: after 7 is added to [1], the ids are "1"
        // and "7".
        assertEquals(setOf("1", "7"), repository.getFavoritedIds())
        assertTrue(repository.isFavorite("7"))
        repository.removeFavorite("1")
        assertFalse(repository.isFavorite("1"))
        assertEquals(listOf("add u1", "remove u1"), api.calls)
        // A blank id is not reported as a favourite.
        assertFalse(repository.isFavorite(" "))
    }

    @Test
    fun aFailedAddIsUndoneLocally() = runBlocking {
        // Syncs first so the local list holds the server's [1] before the failing add.
        repository.syncFavoritedContentDoWork()
        api.failing = true
        val failure = runCatching { repository.addFavorite("9") }
        assertTrue(failure.isFailure)
        assertEquals(setOf("1"), repository.getFavoritedIds())
        assertFalse(repository.isFavorite("9"))
    }

    @Test
    fun theWorkerTakesTheServersListAndRetriesWhenTheServerFails() {
        // Whatever worker class is named, the factory builds a FavoritesWorker over this test's
        // repository.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                FavoritesWorker.FavoritesWorkerFactory(repository).create(appContext, workerParameters)
        }
        fun sync() = runBlocking { TestListenableWorkerBuilder<FavoritesWorker>(context).setWorkerFactory(factory).build().doWork() }
        userRepository.setUserId("u1")
        // The server now holds [1, 5], which a successful sync must copy.
        api.server += 5
        assertEquals(ListenableWorker.Result.success(), sync())
        assertEquals(setOf("1", "5"), repository.getFavoritedIds())
        api.failing = true
        assertEquals(ListenableWorker.Result.retry(), sync())
    }
}
