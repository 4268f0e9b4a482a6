/*
 * Runs the user-content fetch worker against a real content repository. Its remote side is a local
 * HTTP server that answers every request with 503, and its local side is an in-memory Room
 * database. The repository is built by reflection: its single constructor gets the remote source,
 * local source, user repository and logger, and every other parameter gets an Objenesis instance
 * whose constructor never ran. Each run builds a fresh worker through TestListenableWorkerBuilder
 * and the app's worker factory, then calls doWork directly. The test expects a retry while the
 * store is empty and a success once a user content row is saved.
 */
package com.dravivan.android.common.workers

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.network.ContentApi
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.contentinfo.room.entity.UserContent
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
import java.net.InetSocketAddress
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The user content fetch over the content repository, whose service (a fake one on this machine)
 * is down, so the user's content comes from the store.
 */
@RunWith(RobolectricTestRunner::class)
class FetchUserContentWorkerTest {

    /**
     * Port 0 lets the system pick a free port, which the Retrofit base URL later reads from
     * server.address. Every path gets status 503 with a length of -1, which means no body, so
     * every remote call fails.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            exchange.sendResponseHeaders(503, -1)
            // Closing the exchange ends the response so the client is not left waiting.
            exchange.close()
        }
        start()
    }
    /**
     * The repository's dependencies below are built from this context and database.
     */
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val db = Room.inMemoryDatabaseBuilder(app, HeadspaceRoomDatabase::class.java).allowMainThreadQueries().build()
    private val logger = mock(Logger::class.java)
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
    /**
     * Objenesis instances skip their constructors, so their fields stay null. Only the
     * dependencies the fetch uses are built for real.
     */
    private val repository = ObjenesisStd().let { objenesis ->
        val remote = ContentRemoteDataSource(
            Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(ContentApi::class.java),
            ErrorManager(Gson(), logger), InterfaceRequestBuilder(), InterfaceResponseDeserializer(Gson()), NoContentResponseHandler(),
        )
        // The ObjectMapper is created without its constructor, so the preferences are only fit for
        // the plain value written next.
        val prefs = SharedPrefsDataSource(
            app.getSharedPreferences("content", Context.MODE_PRIVATE),
            objenesis.newInstance(com.dravivan.android.core.common.sharedprefs.ObjectMapper::class.java),
        )
        // The user id the repository gets from the user repository when it fetches.
        prefs.write(Preferences.UserId, "u1")
        val user = objenesis.newInstance(UserRepository::class.java)
        // UserRepository is created without its constructor, so reflection sets just its
        // prefsDataSource field and all its other fields stay null.
        UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(user, prefs)
        // `single()` fails if ContentRepository ever has more than one public constructor.
        val constructor = ContentRepository::class.java.constructors.single()
        // Each parameter type is matched by its exact class to a prepared instance. Any other type
        // gets an empty Objenesis instance.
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

    @After
    fun close() {
        db.close()
        // stop(0) shuts the server down without waiting for open exchanges.
        server.stop(0)
    }

    /**
     * Builds a new worker on each call, with group id "g1" as input, so the two runs in the test
     * do not share a worker.
     */
    private fun runWorker(): ListenableWorker.Result {
        val factories = mapOf<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>(
            FetchUserContentWorker::class.java to Provider { FetchUserContentWorker.Factory(repository) }
        )
        val worker = TestListenableWorkerBuilder<FetchUserContentWorker>(app)
            .setInputData(workDataOf(FetchUserContentWorker.ACTIVITY_GROUP_ID to "g1"))
            .setWorkerFactory(HeadspaceWorkerFactory(factories))
            .build()
        // doWork runs inside runBlocking on the test thread, without WorkManager's scheduling.
        return runBlocking { worker.doWork() }
    }

    @Test
    fun `the work is tried again while no user content is found, and succeeds once there is some`() {
        // The remote answers 503 and the store is empty, so the worker asks to be retried.
        assertEquals(ListenableWorker.Result.retry(), runWorker())

        // The remote still fails, so the worker can only find this row in the local store.
        local.saveRoomModel(UserContent("1", "userContent", "c1", 50, 4, 2, false))

        assertEquals(ListenableWorker.Result.success(), runWorker())
    }
}
