/*
 * Drives the dynamic playlist section repository against an in-memory Room database and a fake API
 * whose result the test swaps between calls. It checks that fetched sections flatten into header
 * and item rows, and which items are locked and which is last. It also checks that completion
 * marks set by content id or by deeplink survive an offline read and a later fetch. Preferences,
 * user data, time, strings, fonts and the mapper are real objects. The other collaborators are
 * made by Objenesis with no constructor run, so their fields hold defaults.
 */
package com.dravivan.android.mode.modules.dynamicplaylists

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.dynamicplaylists.data.DynamicPlaylistSectionRepository
import com.dravivan.android.mode.modules.dynamicplaylists.data.database.DynamicPlaylistSectionLocalDataSource
import com.dravivan.android.mode.modules.dynamicplaylists.data.mapper.DynamicPlaylistSectionMapper
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionApi
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionItemNetwork
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionNetwork
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionRemoteDataSource
import com.dravivan.android.mode.modules.dynamicplaylists.data.network.DynamicPlaylistSectionsNetwork
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistSectionHeaderViewItem
import com.dravivan.android.mode.modules.dynamicplaylists.ui.DynamicPlaylistSectionItemViewItem
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DynamicPlaylistSectionRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val logger = mock(Logger::class.java)
    private val objenesis = ObjenesisStd()
    private val prefs = SharedPrefsDataSource(
        context.getSharedPreferences("playlist", Context.MODE_PRIVATE),
        objenesis.newInstance(com.dravivan.android.core.common.sharedprefs.ObjectMapper::class.java)
    )
    /**
     * Only prefsDataSource is set on this unconstructed UserRepository, so it reads the subscriber
     * flag the test writes to prefs.
     */
    private val userRepository = objenesis.newInstance(UserRepository::class.java).also {
        UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(it, prefs)
    }
    /**
     * Main-thread queries are allowed because runBlocking runs the repository on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, HeadspaceRoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Holds what the API returns next. It throws until a test assigns a result, and reassigning it
     * changes what the same repository gets on its next fetch.
     */
    private var answer: () -> DynamicPlaylistSectionsNetwork = { throw IOException("offline") }
    private val repository = DynamicPlaylistSectionRepository(
        DynamicPlaylistSectionRemoteDataSource(object : DynamicPlaylistSectionApi {
            override suspend fun getDynamicPlaylistSections(url: String) = answer().also { assertEquals("https://layout/dp", url) }
        }, ErrorManager(Gson(), logger)),
        DynamicPlaylistSectionLocalDataSource(database.dynamicPlaylistSectionDao(), database),
        objenesis.newInstance(com.dravivan.android.common.contentaggregation.ContentAggregationRepository::class.java),
        userRepository, TimeUtils(logger),
        objenesis.newInstance(com.dravivan.android.common.content.database.ContentLocalDataSource::class.java),
        objenesis.newInstance(com.dravivan.android.common.content.ContentInteractor::class.java),
        objenesis.newInstance(com.dravivan.android.core.common.experimenter.ExperimenterManager::class.java),
        StringProvider(context as Application), DynamicFontManager(context.resources),
        objenesis.newInstance(com.dravivan.android.core.common.playservices.MobileServicesManager::class.java),
        objenesis.newInstance(com.dravivan.android.contentshare.data.ContentShareRepository::class.java),
        objenesis.newInstance(com.dravivan.android.common.experimenter.helpers.ContentSharing::class.java),
        logger, DynamicPlaylistSectionMapper(ContentTileDomainMapper()),
        objenesis.newInstance(com.dravivan.android.core.common.user.UserLanguageRepository::class.java)
    )
    private val layout = LayoutEntity("1", "DYNAMIC_PLAYLIST", "Today", "https://layout/dp", null, null, "a", "m", null, null, "today")

    /**
     * A null contentId leaves the item without a content tile; otherwise the tile carries that
     * contentId. The subscriber argument marks the item as subscriber content.
     */
    private fun item(id: String, contentId: String?, subscriber: Boolean = false) = DynamicPlaylistSectionItemNetwork(
        id, "Title $id", "", "AUDIO", "Meditation", "3 min", null, null, "/play/$id", null,
        contentId?.let { ContentTileNetwork(id = "tile-$it", contentId = it, title = "Tile $it") }, subscriber, "", true
    )

    @After
    fun close() = database.close()

    @Test
    fun sectionsBecomeHeaderAndItemRowsAndKeepTheirCompletionMarksOfflineAndAcrossFetches() = runBlocking {
        prefs.write(Preferences.IsSubscriber, false)
        answer = {
            DynamicPlaylistSectionsNetwork(listOf(
                DynamicPlaylistSectionNetwork("morning", "Morning", listOf(item("a", "c1"), item("b", null, subscriber = true))),
                DynamicPlaylistSectionNetwork("night", "Night", listOf(item("c", "c2")))
            ))
        }
        val rows = (repository.getDataForModule(layout, 2) as ModeModule.DynamicPlaylistSectionModule).item!!.items
        // Each section yields a header row with its title, then one row per item, in the order
        // fetched.
        assertEquals(listOf("Morning", "a", "b", "Night", "c"), rows.map {
            (it as? DynamicPlaylistSectionHeaderViewItem)?.title ?: (it as DynamicPlaylistSectionItemViewItem).id
        })
        val items = rows.filterIsInstance<DynamicPlaylistSectionItemViewItem>()
        // With IsSubscriber false, only b, the subscriber item, is locked.
        assertEquals(listOf(false, true, false), items.map { it.isLocked })
        // Only c, the last item of the last section, is marked last; b ends Morning but is not
        // marked.
        assertEquals(listOf(false, false, true), items.map { it.isPlaylistLastItem })

        // c2 matches c's tile and /play/a matches a's deeplink, so b stays incomplete.
        repository.markItemAsCompletedByContentId("c2")
        repository.markItemAsCompletedByDeeplink("/play/a")
        answer = { throw IOException("offline") }
        // With the fetch failing, getSections returns the saved sections, and the marks set above
        // are still on them.
        assertEquals(listOf(true, false, true), repository.getSections("https://layout/dp").flatMap { it.playlistItems }.map { it.isCompleted })

        answer = { DynamicPlaylistSectionsNetwork(listOf(DynamicPlaylistSectionNetwork("night", "Night", listOf(item("c", "c2"), item("d", null))))) }
        // After a fresh fetch with only Night, c keeps its mark while the new item d starts
        // incomplete, and the Morning items are gone.
        assertEquals(listOf(true, false), repository.getSections("https://layout/dp").flatMap { it.playlistItems }.map { it.isCompleted })
    }
}
