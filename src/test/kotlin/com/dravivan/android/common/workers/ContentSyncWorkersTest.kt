/*
 * Runs the recently-played and user-activity sync workers end to end. WorkManager's test builder
 * creates them through the app's worker factory. They read rows from an in-memory Room store and
 * post them with Retrofit to a local HTTP server. Each test checks the captured request bodies and
 * what is left in the store afterwards. The server's reply code is a mutable field, so a test can
 * set it to 500 before running a worker.
 */
package com.dravivan.android.common.workers

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.database.entity.RecentPlayedDb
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
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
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
import javax.inject.Provider

/**
 * The sync workers, built by the app's worker factory as WorkManager builds them, over the
 * content store and a fake content service on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ContentSyncWorkersTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Request path to body. A second request to the same path replaces the first body.
     */
    private val uploads = mutableMapOf<String, String>()
    /**
     * The handler reads this on each request, so changing it inside a test changes every later
     * reply. 204 means no content.
     */
    private var status = 204
    /**
     * Port 0 lets the system choose a free port, which is read back through server.address.port
     * for the base URL. Each test instance starts its own server.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/content/") { exchange ->
            uploads[exchange.requestURI.path] = exchange.requestBody.reader().readText()
            // A length of -1 sends no response body. Closing the exchange completes the reply.
            exchange.sendResponseHeaders(status, -1)
            exchange.close()
        }
        start()
    }

    /**
     * Main-thread queries are allowed because runBlocking and blockingGet run on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HeadspaceRoomDatabase::class.java).allowMainThreadQueries().build()
    private val local = with(db) {
        // Arguments are positional and must follow the constructor's parameter order. Every DAO
        // comes from the in-memory database except the EDHS banner DAO, which is a Mockito mock.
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

    // What the syncs do not reach is left unbuilt.
    private val repository = ObjenesisStd().let { objenesis ->
        val remote = ContentRemoteDataSource(
            Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ContentApi::class.java),
            ErrorManager(Gson(), logger), InterfaceRequestBuilder(), InterfaceResponseDeserializer(Gson()), NoContentResponseHandler(),
        )
        // The ObjectMapper is made without its constructor, so only plain values are written
        // through these preferences here.
        val prefs = SharedPrefsDataSource(
            context.getSharedPreferences("content", Context.MODE_PRIVATE),
            objenesis.newInstance(com.dravivan.android.core.common.sharedprefs.ObjectMapper::class.java),
        )
        // The user id u1 is also the user string stored in the recently played row from
        // playedOffline.
        prefs.write(Preferences.UserId, "u1")
        val user = objenesis.newInstance(UserRepository::class.java)
        // Sets the private prefsDataSource field so the repository's user reads come from these
        // preferences.
        UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(user, prefs)
        // constructors lists only public constructors, and single() fails if ContentRepository has
        // more or fewer than one.
        val constructor = ContentRepository::class.java.constructors.single()
        // Each parameter is filled by its declared type. Any type not listed gets a separate
        // Objenesis shell with unset fields.
        constructor.newInstance(*constructor.parameterTypes.map { type ->
            when (type) {
                ContentRemoteDataSource::class.java -> remote
                ContentLocalDataSource::class.java -> local
                UserRepository::class.java -> user
                Logger::class.java -> logger
                else -> objenesis.newInstance(type)
            }
        }.toTypedArray()) as ContentRepository
    }

    /**
     * The factory looks up the worker class. Each Provider builds a new child factory that holds
     * the shared repository and logger.
     */
    private val workerFactory = HeadspaceWorkerFactory(
        mapOf(
            RecentlyPlayedWorker::class.java to Provider<ChildWorkerFactory> { RecentlyPlayedWorker.Factory(repository, logger) },
            UserActivityWorker::class.java to Provider<ChildWorkerFactory> { UserActivityWorker.Factory(repository, logger) },
        )
    )

    /**
     * reified lets the worker class be named as a type argument. get() blocks until the worker's
     * future completes and returns its Result.
     */
    private inline fun <reified W : ListenableWorker> run(): ListenableWorker.Result = runBlocking {
        TestListenableWorkerBuilder<W>(context).setWorkerFactory(workerFactory).build().startWork().get()
    }

    private fun playedOffline() = runBlocking {
        // Stores one recently played row for u1 with content id c9, which the upload body must
        // then contain.
        local.saveRecentlyPlayed(listOf(RecentPlayedDb(null, "u1", "c9", "COURSE", "2026-12-01", "MEDITATE", null)))
    }

    @After
    fun close() {
        // Closes the database and stops the server with no delay, so each test starts fresh.
        db.close()
        server.stop(0)
    }

    @Test
    fun `recently played content is sent, then removed locally`() {
        playedOffline()

        // Success means the upload got a 2xx reply. The body posted to /content/recently-played
        // holds c9, and the local row is removed.
        assertEquals(ListenableWorker.Result.success(), run<RecentlyPlayedWorker>())
        assertTrue(uploads.getValue("/content/recently-played").contains("c9"))
        assertTrue(local.recentPlayedContent.blockingGet().isEmpty())
    }

    @Test
    fun `a failed recently played sync is retried and keeps the rows`() {
        // With a 500 reply the worker returns retry.
        status = 500
        playedOffline()

        assertEquals(ListenableWorker.Result.retry(), run<RecentlyPlayedWorker>())
        // The row is kept, so a later retry can send it again.
        assertEquals(listOf("c9"), local.recentPlayedContent.blockingGet().map { it.contentId })
    }

    @Test
    fun `activities tracked offline are sent by the user activity worker`() {
        // A tracking row for activity 7, saved in the store before the worker runs.
        local.addUserActivityTracking(UserActivityTracking(7, Date(), 70, "1", false))

        assertEquals(ListenableWorker.Result.success(), run<UserActivityWorker>())
        // The body is Gson's JSON, so the id appears as "activityId":7. Once the upload succeeds,
        // the tracking rows are cleared.
        assertTrue(uploads.getValue("/content/user-activities").contains("\"activityId\":7"))
        assertTrue(local.userActivitiesTracking.blockingGet().isEmpty())
    }
}
