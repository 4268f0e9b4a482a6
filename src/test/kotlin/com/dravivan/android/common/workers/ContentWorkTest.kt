package com.dravivan.android.common.workers

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.common.content.ContentInteractor
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.database.ContentLocalDataSource
import com.dravivan.android.common.content.database.entity.ContentActivityGroupBodyDb
import com.dravivan.android.common.content.database.entity.ContentActivityGroupDb
import com.dravivan.android.common.content.database.entity.OrderedActivityDb
import com.dravivan.android.common.content.mapper.ContentActivityGroupMapper
import com.dravivan.android.common.content.mapper.ContentActivityMapper
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.common.workers.deleting.DeleteContentInteractor
import com.dravivan.android.common.workers.download.DownloadMediaMetadata
import com.dravivan.android.common.workers.download.DownloadMediaWorkerDataInteractor
import com.dravivan.android.core.common.files.FileManager
import com.dravivan.android.core.common.files.StorageDirectoryProvider
import com.dravivan.android.core.common.files.clean.CleanData
import com.dravivan.android.core.common.files.player.PlayerDownloadingState
import com.dravivan.android.core.common.files.player.PlayerStreamLoaderInteractor
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.RequiredNetwork
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.common.workers.ChildWorkerFactory
import com.dravivan.android.core.database.content.entity.ContentActivityBodyDb
import com.dravivan.android.core.database.content.entity.ContentActivityDb
import com.dravivan.android.core.database.content.entity.ContentActivityVariationDb
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.gson.Gson
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner
import unnamed.AccessibilityRepository

/**
 * Content downloads and deletions as the content interactor hands them to WorkManager, which
 * builds the workers through the app's worker factory.
 */
@RunWith(RobolectricTestRunner::class)
class ContentWorkTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val logger = mock(Logger::class.java)
    /**
     * JUnit builds a new instance of the class for each test, so each test gets an empty in-memory
     * database. Main-thread queries are allowed because the assertions read it on the test thread,
     * for example through blockingGet.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, HeadspaceRoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * The arguments must follow the data source's constructor order: the database, then every DAO
     * it takes. The banner DAO is a Mockito mock, so its calls return default values.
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
    /**
     * CleanData is a mock, so any cleaning the file manager asks for does nothing. Files resolve
     * under the app's storage directory, which is also where the delete test writes its file.
     */
    private val fileManager = FileManager(app, StorageDirectoryProvider(app), mock(CleanData::class.java), logger)
    /**
     * The delete worker factory below gets this interactor, so deletions act on the same local
     * source and file manager that the assertions inspect.
     */
    private val deleteContentInteractor =
        DeleteContentInteractor(app, local, fileManager, logger, ContentActivityGroupMapper(), ContentActivityMapper())

    /**
     * Stays null until WorkManager asks downloadFactory for a worker. If no download worker is
     * ever built, the `!!` where it is read fails the test.
     */
    private var downloadParams: WorkerParameters? = null
    /**
     * Stands in for the download worker's factory. It returns a worker that succeeds without
     * fetching anything, and it records the parameters (tags and input data) so the test can
     * compare them with what the interactor wrote.
     */
    private val downloadFactory = object : ChildWorkerFactory {
        override fun create(appContext: Context, params: WorkerParameters): ListenableWorker {
            downloadParams = params
            return object : Worker(appContext, params) {
                override fun doWork() = Result.success()
            }
        }
    }
    /**
     * Field initializers run in order, so the delete interactor and downloadFactory already exist
     * here. initializeTestWorkManager has to run before getInstance, because it installs the test
     * instance that getInstance then returns.
     */
    private val workManager: WorkManager = run {
        // The keys are the worker classes WorkManager asks for. Each Provider runs when a worker
        // is built, so every delete run gets a new DeleteMediaWorker.Factory.
        val factories = mapOf<Class<out ListenableWorker>, Provider<ChildWorkerFactory>>(
            DeleteMediaWorker::class.java to Provider<ChildWorkerFactory> { DeleteMediaWorker.Factory(deleteContentInteractor, logger) },
            DownloadMediaWorker::class.java to Provider<ChildWorkerFactory> { downloadFactory },
        )
        // SynchronousExecutor runs the work on the calling thread instead of a background pool, so
        // finishedWork normally sees a finished state on its first look.
        val configuration = Configuration.Builder()
            .setExecutor(SynchronousExecutor())
            .setWorkerFactory(HeadspaceWorkerFactory(factories))
            .build()
        WorkManagerTestInitHelper.initializeTestWorkManager(app, configuration)
        WorkManager.getInstance(app)
    }

    // What the enqueueing reaches of the interactor is its work manager; the rest is left unbuilt.
    private val interactor = ObjenesisStd().let { objenesis ->
        ContentInteractor(
            objenesis.newInstance(ContentRepository::class.java), ContentWorkManager(workManager), TimeUtils(logger),
            objenesis.newInstance(AccessibilityRepository::class.java), objenesis.newInstance(UserRepository::class.java),
            Gson(), logger
        )
    }

    /**
     * The in-memory database is closed after each test. The test WorkManager instance is left as
     * it is.
     */
    @After
    fun close() = db.close()

    /**
     * Checks up to 200 times, 10 ms apart (about 2 s in all), for the single work with this tag to
     * reach a finished state: succeeded, failed or cancelled. `single()` fails if no work or more
     * than one work carries the tag. Running out of tries throws an AssertionError that names the
     * tag.
     */
    private fun finishedWork(tag: String): WorkInfo {
        repeat(200) {
            val info = workManager.getWorkInfosByTag(tag).get().single()
            if (info.state.isFinished) return info
            Thread.sleep(10)
        }
        throw AssertionError("work $tag did not finish")
    }

    @Test
    fun `a download is handed to the download worker with the content the worker reads back`() {
        // The tag passed here is both the one finishedWork waits on and the one the recorded
        // parameters must carry.
        interactor.downloadContent("10", "c1", "Basics", "5", listOf("UPDATE_MEDIA_ITEM_c1"), RequiredNetwork.NOT_METERED)

        assertEquals(WorkInfo.State.SUCCEEDED, finishedWork("UPDATE_MEDIA_ITEM_c1").state)
        val params = downloadParams!!
        assertTrue("UPDATE_MEDIA_ITEM_c1" in params.tags)
        // The worker's own mapper reads back the input data the interactor wrote and must give the
        // same metadata, including the network requirement. That only holds if the writer and the
        // reader use the same keys.
        assertEquals(
            DownloadMediaMetadata("10", "c1", "Basics", "5", RequiredNetwork.NOT_METERED),
            DownloadMediaWorkerDataInteractor().mapToDownloadMediaMetadata(params.inputData)
        )
    }

    @Test
    fun `deleting media items removes their downloads and files, and leaves the others`() {
        // Creates the local file that m1's download row names, so its removal can be checked. The
        // parent directories are made first because writeText does not create them.
        fileManager.getFile("m1.mp3").apply { parentFile?.mkdirs() }.writeText("audio")
        // Three rows: m1 has a local file name, m2 only a cached URL, and m3 belongs to content
        // c2. Only m1 and m2 are passed to the deletion below.
        local.saveRoomModels(
            listOf(
                MediaItemDownload("m1", 100, "c1", fileName = "m1.mp3"),
                MediaItemDownload("m2", 100, "c1", cachedFile = "https://cdn.test/m2.mp3"),
                MediaItemDownload("m3", 100, "c2"),
            )
        )

        interactor.deleteContent(listOf("m1", "m2"), "DELETE_ALL_MEDIA_ITEMS_1", "")

        assertEquals(WorkInfo.State.SUCCEEDED, finishedWork("DELETE_ALL_MEDIA_ITEMS_1").state)
        // Only m3's row is left. m2's row is removed as well, even though it had no local file.
        assertEquals(listOf("m3"), local.getAllMediaItemDownloads().blockingGet().map { it.mediaItemId })
        assertFalse(fileManager.getFile("m1.mp3").exists())
    }

    @Test
    fun `deleting a content removes the media of its activities, of the given narrator only`() {
        // Group g1 with a single ordered activity, id 7. The deletion below starts from this
        // group.
        local.insertContentActivityGroup(
            ContentActivityGroupDb(
                ContentActivityGroupBodyDb.default().copy(id = "g1"),
                listOf(OrderedActivityDb(7, "g1", 0, "AUDIO", "first", null)),
                emptyList()
            )
        )
        // Activity 7 has two variations, with media items 71 and 72. The expected result shows
        // that only the variation with media 72 matches narrator "2".
        local.insertContentActivity(
            ContentActivityDb(
                ContentActivityBodyDb(7, 1, "first", "AUDIO", null),
                listOf(
                    ContentActivityVariationDb(1, 7, 71, "a.mp3", null, 10, 0, 1, "one"),
                    ContentActivityVariationDb(2, 7, 72, "b.mp3", null, 10, 1, 2, "two"),
                ),
                emptyList()
            )
        )
        // Both media items have a download row, so the assertion can tell which one the deletion
        // chose.
        local.saveRoomModels(listOf(MediaItemDownload("71", 100, "c1"), MediaItemDownload("72", 100, "c1")))

        // The arguments are the group, the content, narrator "2", and the tags that finishedWork
        // waits on.
        interactor.deleteContent("g1", "c1", "2", listOf("DELETE_c1"))

        assertEquals(WorkInfo.State.SUCCEEDED, finishedWork("DELETE_c1").state)
        // 71 belongs to the other variation, so its download survives.
        assertEquals(listOf("71"), local.getAllMediaItemDownloads().blockingGet().map { it.mediaItemId })
    }

    @Test
    fun `a content's download stream leaves out the downloads of another content`() {
        // Objenesis creates the DownloadManager without running its constructor, so no download
        // service starts. It is used only as the manager argument in the listener calls below.
        val downloadManager = ObjenesisStd().newInstance(DownloadManager::class.java)
        val streamLoader = PlayerStreamLoaderInteractor(app, downloadManager, logger)
        // The requested urls are taken when the stream is made; the listener is the kind that stream adds.
        streamLoader.observeDownloadFiles(listOf("https://cdn.test/a1.mp3", "https://cdn.test/a2.mp3"))
        // Assigned inside the Flowable's create block. `.test()` subscribes at once, so the
        // listener is set before the calls below use it.
        lateinit var listener: PlayerStreamLoaderInteractor.DownloadListener
        // BUFFER keeps every emitted state until the test subscriber reads it.
        val states = Flowable.create<PlayerDownloadingState>(
            { listener = streamLoader.DownloadListener(it) }, BackpressureStrategy.BUFFER
        ).test()
        // A completed download whose request id and URI are both the given URL. All byte counts
        // and reasons are zero.
        fun completed(url: String) =
            Download(DownloadRequest.Builder(url, Uri.parse(url)).build(), Download.STATE_COMPLETED, 0, 0, 0, 0, 0)

        // b1 was not among the requested URLs, so this call must emit nothing.
        listener.onDownloadChanged(downloadManager, completed("https://cdn.test/b1.mp3"), null)
        listener.onDownloadChanged(downloadManager, completed("https://cdn.test/a1.mp3"), null)

        // Exactly one state is emitted, for a1. The stream stays open, ready for further
        // downloads.
        states.assertValueCount(1).assertNotComplete()
        val success = states.values().single() as PlayerDownloadingState.Success
        assertEquals("https://cdn.test/a1.mp3", success.download.request.uri.toString())
    }
}
