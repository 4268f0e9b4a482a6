/*
 * Exercises the mode module tables of HeadspaceRoomDatabase on an in-memory instance. The tests go
 * through the scrollable collections DAO and through the topic shelf and layout local data
 * sources. Each test writes rows and reads them back through the same layer. Only ids and slugs
 * are compared, so the many other constructor arguments only need to form valid rows.
 */
package com.dravivan.android.common.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionBodyDb
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionContentTileDb
import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.common.layoutservice.LayoutLocalDataSourceImpl
import com.dravivan.android.common.layoutservice.room.entity.LayoutEntity
import com.dravivan.android.topic.data.TopicShelfLocalDataSource
import com.dravivan.android.topic.network.TopicShelfNetwork
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModeModuleTablesTest {

    /**
     * Built fresh for each test instance. Main-thread queries are allowed because the suspend
     * calls run under runBlocking on the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), HeadspaceRoomDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = database.close()

    @Test
    fun `cached collections hold their own tiles, and a tile may stand in two collections`() = runBlocking {
        val dao = database.scrollableCollectionsDao()
        dao.insertCollectionBody(CollectionBodyDb("c1", "COLLECTION", "calm", 1, "Calm", "Calm"))
        dao.insertCollectionBody(CollectionBodyDb("c2", "COLLECTION", "sleep", 2, "Sleep", "Sleep"))
        // Tile t1 is inserted twice with different collection ids. Each row is tied to its own
        // collection, and neither overwrites the other.
        dao.insertCollectionContentTiles(listOf(tile("t1", "c1"), tile("t2", "c1"), tile("t1", "c2")))

        // Reduces the cached map of collection to tiles down to plain ids, so that it compares as
        // c1 to [t1, t2] and c2 to [t1].
        val cached = dao.getCachedCollections().mapKeys { it.key.id }.mapValues { (_, tiles) -> tiles.map { it.id } }

        assertEquals(mapOf("c1" to listOf("t1", "t2"), "c2" to listOf("t1")), cached)
    }

    @Test
    fun `topic shelves are stored with their tiles and found by slug`() = runBlocking {
        val local = TopicShelfLocalDataSource(database.topicShelfDao())
        val tiles = listOf(ContentTileNetwork(id = "t1"), ContentTileNetwork(id = "t2"))

        // The network shelf is converted to its database form, the shelf plus its tiles, before it
        // is cached.
        local.cacheShelves(listOf(TopicShelfNetwork(id = "s1", slug = "sleep", contentTiles = tiles).toDatabaseObject()))

        // The !! fails the test if no shelf has the slug sleep. The tiles must come back in the
        // order they were given.
        assertEquals(listOf("t1", "t2"), local.getShelfBySlug("sleep")!!.tiles.map { it.id })
        assertEquals(listOf("sleep"), local.getAllShelves().map { it.shelf.slug })
    }

    @Test
    fun `saving the layouts of a mode url replaces only that url's layouts`() = runBlocking {
        // The source is backed by two DAOs, the layout service DAO and the tab layout DAO.
        val local = LayoutLocalDataSourceImpl(database.layoutServiceDao(), database.tabLayoutDao(), "https://localhost")
        local.saveLayoutsByParentUrl(listOf(layout("a", "meditate"), layout("b", "meditate")), "meditate")
        local.saveLayoutsByParentUrl(listOf(layout("c", "sleep")), "sleep")

        // A second save under meditate: the layouts a and b give way to d, while sleep's c is
        // untouched.
        local.saveLayoutsByParentUrl(listOf(layout("d", "meditate")), "meditate")

        assertEquals(listOf("d"), local.getLayoutsByParentUrlSuspend("meditate").map { it._id })
        assertEquals(listOf("c"), local.getLayoutsByParentUrlSuspend("sleep").map { it._id })
    }

    /**
     * Layouts differ only by their id and the parent URL they are saved under.
     */
    private fun layout(id: String, parentUrl: String) =
        LayoutEntity(id, "HERO", "Title $id", "u/$id", parentUrl, null, "a$id", "m$id", 1, null, "slug-$id")

    /**
     * Only the tile id and the collection id vary; every other column is fixed.
     */
    private fun tile(id: String, collection: String) = CollectionContentTileDb(
        id, collection, 5, "slug-$id", 6, "AUDIO", "Audio", "track", "DARK", "home", 0, "DARK", "Tile $id", "Tile $id",
        "body", "sub", "sub2", 7, 8, true, false, "#000000", "#111111", "#222222", 9, emptyList(), "editorial"
    )
}
