/*
 * Runs ContentRepository.syncUserActivities end to end against an in-memory Room database and a
 * local HTTP server that records each upload body and answers with a status the test picks. The
 * repository is built by reflection over its single constructor. The remote, local, preferences,
 * user and logger arguments are real, and every other parameter is an instance made without
 * running a constructor. A sync reads tracked activities from the database and posts them with the
 * user id from preferences. On success they are deleted locally; on a failed upload they stay.
 */
package com.dravivan.android.common.content

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.database.entity.UserActivityTracking
import com.dravivan.android.common.content.network.ContentApi
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.networking.NoContentResponseHandler
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.InetSocketAddress
import java.util.Date

/**
 * The repository over the app's own local store and remote source, the remote pointed at a fake
 * content service on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ContentRepositoryTest {

    private val uploads = mutableListOf<String>()
    /**
     * The status returned for every upload: 204 by default, which has no body, and set to 500 by
     * the failure test before it syncs.
     */
    private var uploadStatus = 204
    /**
     * Port 0 lets the system pick a free port, which is read back when building the Retrofit base
     * URL.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/content/user-activities") { exchange ->
            uploads += exchange.requestBody.reader().readText()
            // A length of -1 sends the headers with no response body.
            exchange.sendResponseHeaders(uploadStatus, -1)
            exchange.close()
        }
        start()
    }

    /**
     * Main-thread queries are allowed because the tests block on queries from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HeadspaceRoomDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * Real DAOs from the same database, except the EdhsBanner DAO, which is a Mockito mock.
     */
    private val local = with(db) {
        ContentLocalDataSource(
            this, contentInfoAuthorSelectGenderModuleDao(), contentInfoDownloadModuleDao(), contentInfoHeaderModuleDao(),
            contentInfoHeaderSimpleModuleDao(), contentInfoCollectionContentModuleDao(), contentInfoTechniquesModuleDao(),
            contentTileDao(), contentInfoSkeletonDao(), contentTopicDao(), topicCategoryWithContentTileJoinDao(), topicCategoryDao(),
            contentInfoModuleDescriptorDao(), activityGroupDao(), userActivityDao(), orderedActivityDao(), leveledSessionTimelineDao(),
            mediaItemDao(), userContentDataDao(), mediaItemDownloadDao(), userActivityGroupDao(), userActivityTrackingDao(),
            contentActivityGroupDao(), contentActivityDao(), mock(EdhsBannerDao::class.java), recentlyPlayedDao(), narratorModuleDao(),
            narratorsEdhsInfoDao(), interfaceDescriptorDao(), playableAssetsListDao(), audioPlayerDualChannelDao(),
            videoPlaylistPlayerDao(), contentCompletionDataDao(), playableAssetConfigDao(), audioPlayerDao(), videoPlayerDao(),
            singleLevelSessionTimelineDao(),
        )
    }
    private val logger = mock(Logger::class.java)
    /**
     * Retrofit with Gson and RxJava 2 adapters, pointed at the local server.
     */
    private val remote = ContentRemoteDataSource(
        Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ContentApi::class.java),
        ErrorManager(Gson(), logger),
        InterfaceRequestBuilder(),
        InterfaceResponseDeserializer(Gson()),
        NoContentResponseHandler(),
    )

    // The user repository reads the user id from the app's preferences; what the sync does not
    // reach is left unbuilt.
    private val repository = ObjenesisStd().let { objenesis ->
        val prefs = SharedPrefsDataSource(
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("content", Context.MODE_PRIVATE),
            objenesis.newInstance(com.dravivan.android.core.common.sharedprefs.ObjectMapper::class.java),
        )
        // The sync is expected to send this id as userId.
        prefs.write(Preferences.UserId, "u1")
        // Objenesis creates the UserRepository without running its constructor, then reflection
        // sets its private prefsDataSource field so it reads the id written above.
        val user = objenesis.newInstance(UserRepository::class.java)
        UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(user, prefs)
        val constructor = ContentRepository::class.java.constructors.single()
        // Each constructor parameter is matched by its exact class, and anything not listed gets
        // an Objenesis instance with unset fields, so the sync must not touch those.
        val arguments = constructor.parameterTypes.map { type ->
            when (type) {
                ContentRemoteDataSource::class.java -> remote
                ContentLocalDataSource::class.java -> local
                SharedPrefsDataSource::class.java -> prefs
                UserRepository::class.java -> user
                Logger::class.java -> logger
                else -> objenesis.newInstance(type)
            }
        }
        constructor.newInstance(*arguments.toTypedArray()) as ContentRepository
    }

    @After
    fun close() {
        db.close()
        // Stopping with a delay of 0 closes the server at once.
        server.stop(0)
    }

    @Test
    fun `activities tracked offline are sent for the user, then removed locally`() {
        local.addUserActivityTracking(UserActivityTracking(7, Date(), 70, "1", false))

        // The sync returns the activities it uploaded; exactly one upload is expected, holding the
        // user id and the activity id.
        assertEquals(listOf(7), repository.syncUserActivities().blockingGet().map { it.activityId })
        assertTrue(uploads.single().contains("\"userId\":\"u1\""))
        assertTrue(uploads.single().contains("\"activityId\":7"))
        // A successful upload leaves nothing tracked locally.
        assertTrue(local.userActivitiesTracking.blockingGet().isEmpty())
    }

    @Test
    fun `a failed upload keeps the tracked activities for a later sync`() {
        uploadStatus = 500
        local.addUserActivityTracking(UserActivityTracking(7, Date(), 70, "1", false))

        // The failed upload yields an empty result rather than an error, and the tracked row stays
        // for the next sync.
        assertTrue(repository.syncUserActivities().blockingGet().isEmpty())
        assertEquals(listOf(7), local.userActivitiesTracking.blockingGet().map { it.activityId })
    }
}
