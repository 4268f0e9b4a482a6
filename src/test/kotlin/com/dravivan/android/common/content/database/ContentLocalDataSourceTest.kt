/*
 * Tests ContentLocalDataSource against an in-memory HeadspaceRoomDatabase built from the app's own
 * schema. It covers saving a mixed API response model by model, ordered activities and offline
 * completions, and narrator info replacement. It also covers media URLs chosen between downloaded
 * files and the remote service, recently played rows, paging of collection tiles, and content
 * types the app does not know. Each test writes through the source or the database, reads back
 * through the same source, and the database is closed after each test.
 */
package com.dravivan.android.common.content.database

import android.app.Application
import com.dravivan.android.common.contentaggregation.ContentAggregationRepository
import com.dravivan.android.common.contentaggregation.network.ContentAggregationApi
import com.dravivan.android.common.contentaggregation.network.ContentAggregationRemoteDataSource
import com.dravivan.android.core.common.files.FileManager
import com.dravivan.android.core.common.files.StorageDirectoryProvider
import com.dravivan.android.core.common.files.clean.CleanData
import com.dravivan.android.core.common.room.entity.MediaItemDownload
import com.dravivan.android.core.interfaces.Logger
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import androidx.paging.PagingSource
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.database.entity.ContentActivityGroupBodyDb
import com.dravivan.android.common.content.database.entity.ContentActivityGroupDb
import com.dravivan.android.common.content.database.entity.OrderedActivityDb
import com.dravivan.android.common.content.database.entity.RecentPlayedDb
import com.dravivan.android.common.content.database.entity.UserActivityTracking
import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.common.content.domain.NarratorEdhs
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.common.di.NetworkModule
import com.dravivan.android.contentinfo.collectioncontent.room.entity.CollectionContentWithContentTiles
import com.dravivan.android.contentinfo.collectioncontent.room.entity.ContentInfoCollectionContentModuleDb
import com.dravivan.android.contentinfo.narrator.entity.NarratorsEdhsInfoDb
import com.dravivan.android.contentinfo.room.entity.UserActivity
import com.dravivan.android.contentinfo.room.entity.UserActivityGroup
import com.dravivan.android.core.common.content.primavista.ContentInterfaceType
import com.dravivan.android.core.interfaces.RoomModel
import com.dravivan.android.mode.modules.edhs.data.db.EdhsBannerDao
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ContentLocalDataSourceTest {

    /**
     * Main-thread queries are allowed so the tests can block on reads directly.
     */
    private val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HeadspaceRoomDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * All DAOs come from this database except the EdhsBanner DAO, which is a mock.
     */
    private val source = with(db) {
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

    @After
    fun close() = db.close()

    /**
     * A user activity group that differs only in id and activity group id; every other field is
     * fixed.
     */
    private fun group(id: String, activityGroupId: String) =
        UserActivityGroup(id, "userActivityGroups", activityGroupId, "u1", "", "", false, true, emptyList(), 0L, 0, null)

    @Test
    fun `an api response is stored model by model, a model of no content table goes to onError`() {
        val errors = mutableListOf<Throwable>()
        // A RoomModel with no content table, placed second so the test can show that the models
        // after it are still saved.
        val unknown = object : RoomModel {}

        source.saveApiResponse(listOf(group("1", "10"), unknown, group("2", "20"), group("3", "30")), errors::add)

        // There is exactly one error, an IllegalArgumentException for the unknown model, while
        // groups 1, 2 and 3 are all stored.
        assertEquals(1, errors.size)
        assertTrue(errors[0] is IllegalArgumentException)
        // The activity group ids go in as one comma-separated string, here with a space after the
        // comma.
        assertEquals(setOf("1", "2"), source.getUserActivityGroups("10, 20").blockingGet().map { it.id }.toSet())
        assertEquals("3", source.getUserActivityGroupByActivityGroupId("30").blockingGet().id)
        assertEquals("20", source.getUserActivityGroupById("2").blockingGet().activityGroupId)
    }

    @Test
    fun `the first ordered activity of a group is the lowest ordinal and an offline one keeps its ordinal`() {
        // Group 1 holds activity 7 at ordinal 2 and activity 5 at ordinal 1; activity 9 belongs to
        // group 2 and must not interfere.
        val activities = listOf(
            OrderedActivityDb(7, "1", 2, "AUDIO", "second", null),
            OrderedActivityDb(5, "1", 1, "AUDIO", "first", null),
            OrderedActivityDb(9, "2", 0, "AUDIO", "other group", null),
        )
        source.insertContentActivityGroup(ContentActivityGroupDb(ContentActivityGroupBodyDb.default(), activities, emptyList()))
        // Activity 7 is tracked as done offline.
        source.addUserActivityTracking(UserActivityTracking(7, Date(), 70, "1", false))

        // The lowest ordinal wins: ordinal 1 gives activity 5 even though activity 7 was listed
        // first.
        assertEquals(5, source.getFirstOrderedActivity("1").blockingGet().activityId)
        // A group with no activities gives an error, not an empty result.
        assertTrue(source.getFirstOrderedActivity("3").test().errors().isNotEmpty())
        // The offline completion comes back as activity 7 with ordinal 2, taken from its ordered
        // activity row.
        assertEquals(listOf(UserActivity.CompletedActivity(7, 2)), source.getUserItemsCompletedOffline().blockingGet())
        assertEquals(7, source.getActivityIdByOrdinal(1, 2).blockingGet())
        // No activity sits at ordinal 3, so the lookup completes empty.
        assertTrue(source.getActivityIdByOrdinal(1, 3).isEmpty.blockingGet())
    }

    @Test
    fun `stored narrator info comes with only the narrators of the last save`() {
        fun info(title: String) = NarratorsEdhsInfoDb(0, "c1", "m1", title, "", "", "", "", "")
        fun narrator(id: Int) = NarratorEdhs(id, 0, "first$id", "last$id", "", "", "m$id")
        source.insertNarrators(info("old"), listOf(narrator(1), narrator(2)))
        // The second save replaces the info and drops narrators 1 and 2 rather than adding to
        // them.
        source.insertNarrators(info("new"), listOf(narrator(3)))

        val stored = source.getNarratorsEdhsInfoDb().blockingGet()
        assertEquals("new", stored.narratorsEdhsInfo.title)
        assertEquals(listOf(3), stored.narrators.map { it.id })
    }

    @Test
    fun `a finished download plays from its file, any other media item from the url the service gives`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val fileManager = FileManager(app, StorageDirectoryProvider(app), mock(CleanData::class.java), mock(Logger::class.java))
        val requested = mutableListOf<String>()
        // Every request is answered in-process with one fixed JSON body holding a URL, and its
        // path is recorded so the test can count service calls.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requested.add(chain.request().url.encodedPath)
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"data":{"attributes":{"url":"https://cdn.test/m2.mp3"}}}""".toResponseBody()).build()
        }.build()
        val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ContentAggregationApi::class.java)
        val repository = ContentAggregationRepository(ContentAggregationRemoteDataSource(api), source, fileManager)
        // m1 is saved with 100 and m2 with 40, and the test treats only m1 as a finished download.
        source.saveRoomModels(
            listOf(MediaItemDownload("m1", 100, "c1", fileName = "m1.mp3"), MediaItemDownload("m2", 40, "c1", fileName = "m2.mp3"))
        )

        // A finished download resolves to its file's absolute path with no request made.
        assertEquals(fileManager.getFile("m1.mp3").absolutePath, repository.getMediaItemUrl("m1").blockingGet())
        assertTrue(requested.isEmpty())
        // The unfinished item costs one request and resolves to the URL in the response.
        assertEquals("https://cdn.test/m2.mp3", repository.getMediaItemUrl("m2").blockingGet())
        assertEquals(1, requested.size)
    }

    @Test
    fun `recently played rows keep their metadata until they are deleted after a sync`() = runBlocking {
        // The first row carries metadata and the second none, so both the nested case and the null
        // case are read back.
        source.saveRecentlyPlayed(
            listOf(
                RecentPlayedDb(null, "u1", "c1", "COURSE", "2024-01-01", "MEDITATE", RecentPlayedDb.MetadataDb(3, 4, 5, 10)),
                RecentPlayedDb(null, "u1", "c2", "SINGLE", "2024-01-02", null, null),
            )
        )

        val stored = source.recentPlayedContent.blockingGet()
        assertEquals(listOf("c1", "c2"), stored.map { it.contentId })
        assertEquals(RecentPlayedDb.MetadataDb(3, 4, 5, 10), stored[0].metadata)
        assertEquals(null, stored[1].metadata)

        // Deleting only the first stored row leaves c2 in place.
        source.deleteRecentPlayedContent(stored.take(1)).blockingAwait()
        assertEquals(listOf("c2"), source.recentPlayedContent.blockingGet().map { it.contentId })
    }

    @Test
    fun `a page of a stored collection holds its tiles in order, for the collection's interface type only`() = runBlocking {
        val list = ContentInterfaceType.ContentInfoCollectionContentList.type
        // Tiles are inserted as t2 then t1, out of id order, to show that the page keeps insertion
        // order.
        val tiles = listOf("t2", "t1").map { ContentTile.default().copy(id = it).toDatabaseObject() }
        source.coInsertInterface(CollectionContentWithContentTiles(ContentInfoCollectionContentModuleDb("c1", "c1", list), tiles), "c1")

        // Loads one refresh page of up to 10 items from no starting key and returns the tile ids.
        suspend fun page(interfaceType: String) = (source.contentTilePagingSource("c1", interfaceType)
            .load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page).data.map { it.contentTileDb.id }
        assertEquals(listOf("t2", "t1"), page(list))
        // The same collection asked for under another interface type yields an empty page.
        assertEquals(emptyList<String>(), page(ContentInterfaceType.ContentInfoCollectionContentTiles.type))
    }

    @Test
    fun `a stored skeleton of a content type the app does not know reads back without a type`() = runBlocking {
        // Parsed into a list with the Gson that NetworkModule provides to the app.
        val response: List<*> = NetworkModule().provideGson().fromJson(
            """[{"id":"s1","type":"contentInfoSkeleton","attributes":{"contentType":"ARTICLE","contentId":"c1","entityId":"e1",""" +
                """"animationMediaId":"m1","subscriberContent":true},"relationships":{"contentInfoModuleDescriptor":{"data":[]}}}]""",
            TypeToken.getParameterized(List::class.java, Any::class.java).type
        )
        // The error callback rethrows, so any save error fails the test.
        source.saveApiResponse(response) { throw it }

        val stored = db.contentInfoSkeletonDao().coFindByContentId("c1")
        // ARTICLE reads back as a null content type, while the other fields, such as the entity
        // id, are kept.
        assertEquals(null, stored?.contentType)
        assertEquals("e1", stored?.entityId)
    }

    @Test
    fun `a stored module descriptor of a module type the app does not know reads back without a type`() {
        val response: List<*> = NetworkModule().provideGson().fromJson(
            """[{"id":"d1","type":"contentInfoModuleDescriptor","attributes":{"moduleType":"NEW_MODULE","itemCount":"1",""" +
                """"ordinalNumber":0,"contentId":"c1","entityId":"e1"}}]""",
            TypeToken.getParameterized(List::class.java, Any::class.java).type
        )
        source.saveApiResponse(response) { throw it }

        // NEW_MODULE reads back as a null module type.
        assertEquals(listOf(null), source.getContentInfoModuleDescriptors(listOf("d1")).blockingGet().map { it.moduleType })
    }
}
