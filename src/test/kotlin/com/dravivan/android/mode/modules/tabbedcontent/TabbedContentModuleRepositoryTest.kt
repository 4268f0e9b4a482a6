/*
 * Checks that the tabbed content repository stores the tabs of each fetch under the slug,
 * replacing the tabs of an earlier fetch. It also checks that the stored tabs are returned when a
 * fetch fails. The API stub answers from the mutable answer lambda, so a test switches between
 * online and offline by reassigning it. An in-memory Room database holds the tabs and is closed
 * after each test.
 */
package com.dravivan.android.mode.modules.tabbedcontent

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.common.database.HeadspaceRoomDatabase
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.modules.tabbedcontent.data.TabbedContentMapper
import com.dravivan.android.mode.modules.tabbedcontent.data.database.TabbedContentLocalDataSource
import com.dravivan.android.mode.modules.tabbedcontent.data.network.ContentTabNetwork
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentApi
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentNetwork
import com.dravivan.android.mode.modules.tabbedcontent.data.network.TabbedContentRemoteDataSource
import com.dravivan.android.mode.modules.tabbedcontent.domain.TabbedContentModuleRepository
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
class TabbedContentModuleRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val logger = mock(Logger::class.java)
    private val objenesis = ObjenesisStd()
    /**
     * The user repository is created without its constructor. Only its preferences are set,
     * holding user id user-1.
     */
    private val userRepository = objenesis.newInstance(UserRepository::class.java).also {
        val prefs = SharedPrefsDataSource(
            context.getSharedPreferences("tabbed", Context.MODE_PRIVATE),
            objenesis.newInstance(com.dravivan.android.core.common.sharedprefs.ObjectMapper::class.java)
        )
        prefs.write(Preferences.UserId, "user-1")
        UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(it, prefs)
    }
    /**
     * Room rejects queries on the main thread unless allowMainThreadQueries is set.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, HeadspaceRoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * Starts out failing like a network error. Each step of the test swaps in the answer it needs.
     */
    private var answer: () -> TabbedContentNetwork = { throw IOException("offline") }
    /**
     * The tile mapper is created without its constructor, so its fields are null.
     */
    private val repository = TabbedContentModuleRepository(
        TabbedContentLocalDataSource(database.tabbedContentDao(), database),
        TabbedContentRemoteDataSource(object : TabbedContentApi {
            // The answer is taken before the URL and user id are checked, so a throwing answer
            // ends the call without the check running.
            override suspend fun getTabbedContent(url: String, userId: String) =
                answer().also { assertEquals("https://layout/tabs" to "user-1", url to userId) }
        }, ErrorManager(Gson(), logger)),
        userRepository,
        objenesis.newInstance(ContentTileMapper::class.java),
        logger,
        TabbedContentMapper(ContentTileDomainMapper())
    )

    /**
     * Closes the in-memory database, which discards everything stored in it.
     */
    @After
    fun close() = database.close()

    @Test
    fun fetchedTabsReplaceTheStoredTabsOfTheSlugAndAreGivenBackWhenTheFetchFails() = runBlocking {
        // The first fetch stores a single OLD tab for the slug explore.
        answer = { TabbedContentNetwork("RECENT", listOf(ContentTabNetwork("OLD", "Old"))) }
        repository.getTabbedContentData("explore", "https://layout/tabs")
        answer = {
            TabbedContentNetwork(
                "RECENT",
                listOf(
                    ContentTabNetwork("FAVORITES", "Favorites", emptyDescription = "Nothing yet"),
                    ContentTabNetwork("RECENT", "Recent", listOf(ContentTileNetwork(id = "t1", title = "Calm")))
                )
            )
        }
        repository.getTabbedContentData("explore", "https://layout/tabs")
        answer = { throw IOException("offline") }

        // Sorted by id so that the assertions do not depend on the order in which the tabs are
        // read back.
        val stored = repository.getTabbedContentData("explore", "https://layout/tabs").sortedBy { it.id }

        // OLD is gone, so the second fetch replaced the first fetch's tabs rather than adding to
        // them.
        assertEquals(listOf("FAVORITES", "RECENT"), stored.map { it.id })
        assertEquals(listOf("Calm"), stored[1].contentTiles.map { it.title })
        assertEquals("Nothing yet", stored[0].emptyDescription)
        // The response's default selected tab, RECENT, is carried onto the stored FAVORITES tab.
        assertEquals("RECENT", stored[0].defaultSelected)
    }
}
