/*
 * Tests ProgressionRepository and ProgressionLocalDataSource over an in-memory Room database.
 * JUnit builds a new test instance for each test method, so each test gets its own database, which
 * close shuts afterwards. A hand-written ProgressionApi records the user id and limit it is asked
 * with, and always answers two entries plus one included session-completion view. That lets a
 * remote fetch be checked both for what it returns and for what it saves. The other tests write
 * straight through the local data source to check replacement under one id, empty lookups, and
 * view types that the Gson parsing does not recognise.
 */
package com.dravivan.android.profilehost.journey.data

import android.app.Application
import android.telephony.TelephonyManager
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.common.di.NetworkModule
import com.dravivan.android.core.common.database.TypeId
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.networking.models.ApiResponse
import com.dravivan.android.core.common.networking.models.Link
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
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ProgressionRepositoryTest {

    /**
     * Queries are allowed on the main thread because blockingGet runs them on the test thread;
     * Room throws on main-thread queries otherwise.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HeadspaceRoomDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    /**
     * All four DAOs come from the same database, so what the repository saves is what the test
     * reads back.
     */
    private val localDataSource = ProgressionLocalDataSource(
        database.userTimelineEntryDao(),
        database.sessionCompletionTimelineEntryDao(),
        database.encouragementTimelineEntryViewDao(),
        database.videoTimelineEntryViewDao()
    )

    private val logger = mock(Logger::class.java)

    /**
     * Both fields are set by the fake API on each call and stay null until a fetch reaches it.
     */
    private var askedUserId: String? = null
    private var askedLimit: String? = null

    /**
     * The other query parameters are ignored, and every call returns the same response.
     */
    private val api = object : ProgressionApi {
        override fun getUserTimelineEntries(
            userId: String, eventType: String?, limit: String?, page: String?,
            eventOccurredBefore: String?, eventOccurredAfter: String?, utcOffset: String?
        ): Single<ApiResponse> {
            askedUserId = userId
            askedLimit = limit
            // "old" at 1000 ms is served before "new" at 2000 ms, so the remote order differs from
            // the newest-first local order.
            return Single.just(
                ApiResponse(null, Link(null, null), listOf(entry("old", 1000), entry("new", 2000)), listOf(sessionCompletion("s1")))
            )
        }
    }

    @After
    fun close() = database.close()

    @Test
    fun `a fetched page is handed on and saved, and the saved entries read back newest first`() {
        val app: Application = ApplicationProvider.getApplicationContext()
        // The user id written here is the one the repository is expected to pass on to the API.
        val prefs = SharedPrefsDataSource(app.getSharedPreferences("progression-test", Application.MODE_PRIVATE), ObjectMapper(Gson(), logger))
        prefs.write(Preferences.UserId, "user-1")
        val errorManager = ErrorManager(Gson(), logger)
        // The settings DAO and user API are mocks; the id the fetch asks with comes from the
        // preferences written above.
        val userRepository = UserRepository(
            prefs, UserLocalDataSource(mock(UserSettingDao::class.java)), UserRemoteDataSource(mock(UserApi::class.java), errorManager),
            EntityToRequestMapper(), ResponseToEntityMapper(), UserLocalRepository(prefs), app.getSystemService(TelephonyManager::class.java)
        )
        val repository = ProgressionRepository(localDataSource, ProgressionRemoteDataSource(api, errorManager), userRepository)

        // The limit is passed as the number 20 and reaches the API as the string "20".
        val fetched = repository.getUserTimelineEntriesRemote(null, null, "+00:00", 20).blockingGet()

        // The fetch hands back entries in the order they were served.
        assertEquals(listOf("old", "new"), fetched.map { it.id })
        assertEquals("user-1", askedUserId)
        assertEquals("20", askedLimit)
        // Reading local storage gives newest first, 2000 before 1000, even though they were saved
        // in served order.
        assertEquals(listOf("new", "old"), repository.getUserTimelineEntriesLocal().blockingGet().map { it.id })
        // The included view was saved alongside the entries, with isFavorite and patternMedia
        // taken from the sessionCompletion fixture.
        val saved = localDataSource.sessionCompletionTimelineEntry("s1").blockingGet()
        assertEquals(true, saved.isFavorite)
        assertEquals(listOf(TypeId("m1", "mediaItems")), saved.patternMedia)
    }

    @Test
    fun `an entry saved twice under one id is replaced, and an unknown id finds nothing`() {
        // Both saves use id "a". The second, at 3000 ms, replaces the first, so one row remains.
        localDataSource.saveRoomModel(entry("a", 1000))
        localDataSource.saveRoomModel(entry("a", 3000))

        assertEquals(listOf(3000L), localDataSource.userTimelineEntries().blockingGet().map { it.eventOccurredAt.time })
        // An unknown id gives an empty Maybe rather than an error.
        assertEquals(true, localDataSource.videoTimelineEntry("none").isEmpty.blockingGet())
    }

    @Test
    fun `a saved entry of a view type the app does not know reads back without a view type`() {
        // Parsing into a List of Any lets the app's own Gson decide each element's type.
        // filterIsInstance then keeps only UserTimelineEntry values, so a parse that produced
        // another type would leave nothing to save.
        val entries: List<*> = NetworkModule().provideGson().fromJson(
            """[{"id":"m1","type":"userTimelineEntries","attributes":{"eventOccurredAt":"2024-05-02T10:00:00.000+0000",""" +
                """"viewType":"MILESTONE","formattedDate":"May 2"},"relationships":{}}]""",
            TypeToken.getParameterized(List::class.java, Any::class.java).type
        )
        localDataSource.saveRoomModels(entries.filterIsInstance<UserTimelineEntry>())

        // The entry with the unrecognised "MILESTONE" type is kept, but its viewType reads back as
        // null.
        assertEquals(listOf("m1" to null), localDataSource.userTimelineEntries().blockingGet().map { it.id to it.viewType })
    }

    /**
     * Every fixture entry is a VIDEO entry pointing at view v1. Only its id and time vary.
     */
    private fun entry(id: String, time: Long) = UserTimelineEntry(
        id, "userTimelineEntries", Date(time), UserTimelineEntry.ViewType.VIDEO, "date", emptyList(), emptyList(), listOf(TypeId("v1", "videoTimelineEntryViews"))
    )

    /**
     * Of these positional fields, the tests read back only isFavorite (true) and patternMedia
     * (m1).
     */
    private fun sessionCompletion(id: String) = SessionCompletionTimelineEntryView(
        id, "sessionCompletionTimelineEntryViews", "Title", "Text", "#111111", "#222222", "#333333", "Quote",
        null, "42", true, listOf(TypeId("m1", "mediaItems")), emptyList(), null
    )
}
