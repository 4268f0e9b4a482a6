/*
 * Starts ExoPlayerDownloadService under a test Application that stands in for the Hilt component
 * tree. The service's Hilt base asks the application for a service component builder and gets one
 * that always builds serviceComponent. Its injection hands the service the app's real
 * DownloadManager, so after onCreate the test reads from that same manager the parallel-download
 * limit the service set.
 */
package com.dravivan.android.core.common.player.service.download

import android.app.Application
import android.app.Service
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ExoPlayerDownloadServiceTest.ComponentApp::class)
class ExoPlayerDownloadServiceTest {
    /** The app's component as the service's Hilt base reaches it: its service component hands the service the download manager. */
    class ComponentApp : Application(), GeneratedComponentManager<Any> {
        /**
         * Created on first access, which comes from the service's injection. The SimpleCache sits
         * in a downloads folder under cacheDir and shares the standalone database with the
         * manager. Runnable::run as the executor runs the manager's work on the calling thread.
         */
        val downloadManager by lazy {
            val database = StandaloneDatabaseProvider(this)
            DownloadManager(
                this, database, SimpleCache(File(cacheDir, "downloads"), NoOpCacheEvictor(), database),
                DefaultHttpDataSource.Factory(), Runnable::run
            )
        }
        /**
         * Implements the service's generated injector; injection assigns the app's manager, so the
         * service and the test share one instance.
         */
        private val serviceComponent = object : ServiceComponent, GeneratedComponent, ExoPlayerDownloadService_GeneratedInjector {
            override fun injectExoPlayerDownloadService(exoPlayerDownloadService: ExoPlayerDownloadService) {
                exoPlayerDownloadService.exoPlayerDownloadManager = downloadManager
            }
        }

        /**
         * Answers the service component manager's entry point with a builder that ignores the
         * service it is given and returns serviceComponent from build().
         */
        override fun generatedComponent(): Any = object : ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
            override fun serviceComponentBuilder() = object : ServiceComponentBuilder {
                override fun service(service: Service) = this
                override fun build(): ServiceComponent = serviceComponent
            }
        }
    }

    @Test
    fun theStartedServiceRunsFiveDownloadsAtATime() {
        // create() runs onCreate, where the injection happens and the service configures the
        // manager.
        val service = Robolectric.buildService(ExoPlayerDownloadService::class.java).create().get()
        val app = service.application as ComponentApp
        // The limit is read back from the shared manager, not from the service.
        assertEquals(MAX_PARALLEL_DOWNLOADS, app.downloadManager.maxParallelDownloads)
    }
}
