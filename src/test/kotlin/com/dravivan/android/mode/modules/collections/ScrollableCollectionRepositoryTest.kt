/*
 * Runs the scrollable collection repository under Robolectric. It checks that fetched collections
 * become one section of tile items, which of those tiles are locked, and that the saved sections
 * come back when the fetch throws. The user id reaches the API through a UserRepository and a
 * ContentRepository made by Objenesis, with only the fields the test needs set by reflection.
 * Cached collections live in a map inside a fake DAO that every repository built here shares, so a
 * second repository sees what the first one saved.
 */
package com.dravivan.android.mode.modules.collections

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.common.content.ContentRepository
import com.dravivan.android.common.content.network.ContentTag
import com.dravivan.android.common.database.ExperimenterRoomDatabase
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.core.common.error.ErrorManager
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.mode.ModeModule
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionApi
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionLocalDataSource
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionMapper
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionRemoteDataSource
import com.dravivan.android.mode.modules.collections.data.ScrollableCollectionRepository
import com.dravivan.android.mode.modules.collections.data.remote.models.CollectionContentTileNetwork
import com.dravivan.android.mode.modules.collections.data.remote.models.CollectionNetwork
import com.dravivan.android.mode.modules.collections.data.room.ScrollableCollectionsDao
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionBodyDb
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionContentTileDb
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.objenesis.ObjenesisStd
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScrollableCollectionRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val logger = mock(Logger::class.java)
    private val objenesis = ObjenesisStd()
    /**
     * Objenesis skips UserRepository's constructor, so prefsDataSource is the only field filled
     * in. It reads "user-1" from preferences private to this test.
     */
    private val userRepository = objenesis.newInstance(UserRepository::class.java).also {
        val prefs = SharedPrefsDataSource(
            context.getSharedPreferences("collections", Context.MODE_PRIVATE),
            objenesis.newInstance(com.dravivan.android.core.common.sharedprefs.ObjectMapper::class.java)
        )
        prefs.write(Preferences.UserId, "user-1")
        UserRepository::class.java.getDeclaredField("prefsDataSource").apply { isAccessible = true }.set(it, prefs)
    }
    /**
     * ContentRepository is likewise left unconstructed apart from its userRepository field, so
     * anything else it holds stays at its default.
     */
    private val contentRepository = objenesis.newInstance(ContentRepository::class.java).also {
        ContentRepository::class.java.getDeclaredField("userRepository").apply { isAccessible = true }.set(it, userRepository)
    }
    /**
     * An in-memory Room database is passed to the local data source beside the fake DAO.
     * Main-thread queries are allowed because runBlocking runs on the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, ExperimenterRoomDatabase::class.java).allowMainThreadQueries().build()
    /**
     * An insertion-ordered map from each collection body to its tiles, which getCachedCollections
     * returns as is.
     */
    private val stored = linkedMapOf<CollectionBodyDb, List<CollectionContentTileDb>>()
    private val dao = object : ScrollableCollectionsDao {
        override fun insertCollectionBody(collection: CollectionBodyDb) { stored[collection] = emptyList() }
        override fun insertCollectionContentTiles(list: List<CollectionContentTileDb>) {
            // Tiles are grouped by collectionId and put under the body with the same id, so the
            // body must be inserted first. If no body matches, first throws
            // NoSuchElementException.
            list.groupBy { it.collectionId }.forEach { (id, tiles) -> stored[stored.keys.first { it.id == id }] = tiles }
        }
        override suspend fun getCachedCollections() = stored
        override fun insert(roomModels: List<CollectionBodyDb>) = Unit
        override fun insert(roomModel: CollectionBodyDb) = Unit
        override suspend fun coInsert(roomModel: List<CollectionBodyDb>) = Unit
        override suspend fun coInsert(roomModel: CollectionBodyDb) = Unit
        override fun delete(roomModel: CollectionBodyDb) = Unit
        override fun delete(roomModels: List<CollectionBodyDb>) = Unit
    }
    /**
     * The fourth value is the URL the API must receive, and the first is the moduleId every item
     * carries.
     */
    private val entity = LayoutEntity("m4", "SCROLLABLE_COLLECTION", "", "https://layout/collections", null, null, "", "", null, null, "sleep")
    private val tag = ContentTag("GENRE", "1", "Calm", "en")
    private val network = CollectionNetwork(
        id = "c1", collectionTitle = "Wind down",
        contentTiles = listOf(
            CollectionContentTileNetwork(id = "t1", contentID = 11, title = "Locked", subscriberContent = true, tags = listOf(tag)),
            CollectionContentTileNetwork(id = "t2", contentID = 12, title = "Free", subscriberContent = true, freeToTry = true)
        )
    )

    /**
     * Builds a repository whose API hands the URL and user id to answer, so a test can check them
     * and choose a result or a failure.
     */
    private fun repository(answer: (String, String) -> List<CollectionNetwork>) = ScrollableCollectionRepository(
        ScrollableCollectionRemoteDataSource(object : ScrollableCollectionApi {
            override suspend fun getCollections(url: String, userId: String) = answer(url, userId)
        }, ErrorManager(Gson(), logger)),
        ScrollableCollectionLocalDataSource(db, dao),
        ScrollableCollectionMapper(contentRepository, context.resources),
        userRepository,
        logger
    )

    private fun itemOf(module: ModeModule) = (module as ModeModule.ScrollableCollectionModule).item

    @Test
    fun fetchedCollectionsBecomeSectionsWithLockedTilesAndAreGivenBackWhenTheNextFetchFails() = runBlocking {
        val fetched = itemOf(repository { url, userId ->
            assertEquals("https://layout/collections" to "user-1", url to userId)
            listOf(network)
        }.getDataForModule(entity, 2))!!.items.single()
        assertEquals("Wind down", fetched.sectionTitle)
        // t1 is subscriber content that is not free to try, and it comes back locked. t2 is free
        // to try and comes back unlocked; no subscriber flag is written to preferences.
        assertEquals(listOf(true, false), fetched.items.map { it.isLocked })
        assertEquals(listOf(0, 1), fetched.items.map { it.contentPosition })
        assertEquals(listOf(true, false), fetched.items.map { it.isFirstItem })
        // Every item carries the module id "m4" and the index 2 given to getDataForModule.
        assertEquals(listOf("m4" to 2), fetched.items.map { it.moduleId to it.collectionIndex }.distinct())
        // Tags become their display names, here the tag's third value, "Calm".
        assertEquals(listOf("Calm"), fetched.items.first().tags)

        // The throwing fetch falls back to the saved collection, which maps to the same section as
        // before.
        val offline = itemOf(repository { _, _ -> throw IOException("offline") }.getDataForModule(entity, 2))
        assertEquals(fetched, offline!!.items.single())
    }
}
