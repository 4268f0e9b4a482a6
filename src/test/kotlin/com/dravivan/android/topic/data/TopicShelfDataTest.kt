/*
 * Maps topic shelves from their network form to database rows and stores them through
 * TopicShelfLocalDataSource, backed by an in-memory DAO. The test covers the defaults of an empty
 * network shelf, how tile ids link to their shelf, and lookup by slug, including a missing slug.
 */
package com.dravivan.android.topic.data

import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.topic.network.TopicShelfNetwork
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TopicShelfDataTest {
    @Test
    fun fetchedShelvesAreStoredWithTheirTilesAndFoundBySlug() = runBlocking {
        val stored = linkedMapOf<TopicShelfData, List<ContentTileData>>()
        // The LinkedHashMap keeps insertion order. insertShelf stores a shelf with no tiles.
        // insertTiles groups tiles by shelfId and sets them on the stored shelf with that id, so a
        // shelf must be inserted before its tiles or first() throws.
        val dao = object : TopicShelfDao {
            override suspend fun insertShelf(shelf: TopicShelfData) { stored[shelf] = emptyList() }
            override suspend fun insertTiles(tiles: List<ContentTileData>) {
                tiles.groupBy { it.shelfId }.forEach { (id, t) -> stored.keys.first { it.id == id }.let { stored[it] = t } }
            }
            override suspend fun getShelvesWithTiles() = stored
        }
        val local = TopicShelfLocalDataSource(dao)

        val partial = TopicShelfNetwork().toDatabaseObject()
        // With every network field left at its default, the strings map to "" and the number maps
        // to -1.
        assertEquals(TopicShelfData("", "", "", -1, "", "", ""), partial.shelf)

        val sleep = TopicShelfNetwork(id = "s1", slug = "sleep", contentTiles = listOf(ContentTileNetwork(id = "t1"))).toDatabaseObject()
        // Each tile takes its shelf's id as shelfId, which is how insertTiles finds the shelf.
        assertEquals("s1", sleep.tiles.single().shelfId)

        // s2 has no tiles, so it stays in the store with an empty list and still counts in
        // getAllShelves.
        local.cacheShelves(listOf(sleep, TopicShelfNetwork(id = "s2", slug = "focus").toDatabaseObject()))
        assertEquals(listOf("t1"), local.getShelfBySlug("sleep")!!.tiles.map { it.id })
        assertEquals(2, local.getAllShelves().size)
        // An unknown slug gives null rather than an error.
        assertNull(local.getShelfBySlug("stress"))
    }
}
