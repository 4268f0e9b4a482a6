/*
 * Runs the engagement sync worker once against an in-memory Room store and a local HTTP server,
 * then checks the worker's result, the paths that were posted and the rows left behind. The server
 * records each request path and fails only /down, so of two stored events one is accepted and one
 * is rejected. The repository under the worker is built by reflection: the real remote data source
 * points at the server, and each other constructor argument is a Mockito mock or an instance made
 * without a constructor. Events are inserted first, and then the worker is built through the app's
 * worker factory and run.
 */
package com.dravivan.android.common.content.engagement

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.domain.ContentEngagement
import com.dravivan.android.common.content.mapper.ContentEngagementMapper
import com.dravivan.android.common.content.network.ContentApi
import com.dravivan.android.common.content.network.ContentRemoteDataSource
import com.dravivan.android.common.content.primavista.InterfaceDescriptor
import com.dravivan.android.common.content.primavista.network.InterfaceRequestBuilder
import com.dravivan.android.common.content.primavista.network.InterfaceResponseDeserializer
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.common.workers.HeadspaceWorkerFactory
import com.dravivan.android.contentinfo.mapper.InterfaceDescriptorMapper
import com.dravivan.android.core.common.content.primavista.ContentInterfaceTag
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.networking.NoContentResponseHandler
import com.dravivan.android.core.common.networking.models.HttpRequestMethod
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import com.dravivan.android.core.interfaces.Logger
import com.google.gson.Gson
import com.google.gson.JsonObject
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
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The engagement sync worker over the app's store of waiting events, posting them to a fake
 * content service on this machine.
 */
@RunWith(RobolectricTestRunner::class)
class ContentEngagementWorkerTest {

    /**
     * Request paths in the order they arrive. The server's own thread appends them, and the test
     * reads them only after doWork has returned.
     */
    private val posted = mutableListOf<String>()
    /**
     * Port 0 lets the system pick a free port, which is read back later through
     * server.address.port. The second 0 keeps the default backlog. The server starts as soon as
     * the test instance is built, so it is already listening before the repository is built.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            posted += exchange.requestURI.path
            // A length of -1 sends the headers with no body. The path /down gets 503 so that its
            // event fails, and every other path gets 204.
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/down") 503 else 204, -1)
            exchange.close()
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * In-memory, so each test instance starts with an empty store. Main-thread queries are allowed
     * because the test calls the DAO directly on its own thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, HeadspaceRoomDatabase::class.java).allowMainThreadQueries().build()
    private val logger = mock(Logger::class.java)

    /**
     * ObjenesisStd creates instances without running any constructor. They fill concrete
     * parameters that the posting path never uses.
     */
    private val repository = ObjenesisStd().let { objenesis ->
        val remote = ContentRemoteDataSource(
            Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ContentApi::class.java),
            ErrorManager(Gson(), logger), InterfaceRequestBuilder(), InterfaceResponseDeserializer(Gson()), NoContentResponseHandler(),
        )
        // Posting reaches only the remote source; the rest of the content repository is left unbuilt.
        val constructor = ContentRepository::class.java.constructors.single()
        // Fills each constructor parameter by its type: the remote source built above, a Mockito
        // mock for an interface, or an uninitialised Objenesis instance for any other class.
        // single() throws unless ContentRepository has exactly one public constructor.
        val contentRepository = constructor.newInstance(
            *constructor.parameterTypes.map { if (it == ContentRemoteDataSource::class.java) remote else if (it.isInterface) mock(it) else objenesis.newInstance(it) }.toTypedArray()
        ) as ContentRepository
        // The same scheme one level up: the interactor gets the repository just built, plus mocks
        // or uninitialised instances for its other parameters.
        val interactor = ContentInteractor::class.java.constructors.single().let { interactorConstructor ->
            interactorConstructor.newInstance(
                *interactorConstructor.parameterTypes.map { if (it == ContentRepository::class.java) contentRepository else if (it.isInterface) mock(it) else objenesis.newInstance(it) }.toTypedArray()
            ) as ContentInteractor
        }
        // This must run before WorkManager.getInstance on the next line, which would otherwise
        // have no instance to return inside a Robolectric test.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        ContentEngagementRepository(
            interactor, db.contentEngagementDao(), Gson(), WorkManager.getInstance(app), ErrorManager(Gson(), logger), logger,
            ContentEngagementMapper(InterfaceDescriptorMapper())
        )
    }

    /**
     * Closes the database and stops the server with no delay, so no open port or connection
     * outlives the test.
     */
    @After
    fun close() {
        db.close()
        server.stop(0)
    }

    /**
     * Builds a stored engagement whose descriptor id equals path and whose URL ends in /path. For
     * example, event("down") is posted to /down, gets 503, and can be found again by the id
     * "down".
     */
    private fun event(path: String) = ContentEngagement(
        "c1",
        InterfaceDescriptor(
            path, ContentInterfaceType.RecordContentCompleted, HttpRequestMethod.POST,
            "http://127.0.0.1:${server.address.port}/$path", null, listOf(ContentInterfaceTag.InteractionEvents), "c1"
        ),
        JsonObject().apply { addProperty("action", "COMPLETE") }
    ).toDatabaseObject()

    @Test
    fun `posted events leave the store, one the service could not take stays for the next sync`() {
        db.contentEngagementDao().insert(listOf(event("ok"), event("down")))
        // Maps the worker class to a provider of its factory. This lets HeadspaceWorkerFactory
        // build ContentEngagementWorker with the repository above instead of through reflection.
        val factories = mapOf<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>(
            ContentEngagementWorker::class.java to Provider { ContentEngagementWorker.Factory(repository) }
        )
        val worker = TestListenableWorkerBuilder<ContentEngagementWorker>(app).setWorkerFactory(HeadspaceWorkerFactory(factories)).build()

        // One rejected post turns the whole run into a retry request, even though the other event
        // was posted.
        assertEquals(ListenableWorker.Result.retry(), runBlocking { worker.doWork() })
        // Compared as a set: both events must be posted, but their order is not asserted.
        assertEquals(setOf("/ok", "/down"), posted.toSet())
        // Only the event the server rejected remains in the store. The accepted one has been
        // deleted.
        assertEquals(listOf("down"), runBlocking { db.contentEngagementDao().findAll() }.map { it.interfaceDescriptor.id })
    }
}
