/*
 * Turns the DAO's body-to-tiles map into collection models when reading, and writes each
 * collection's body before its tiles.
 */
package com.dravivan.android.mode.modules.collections.data

import androidx.room.RoomDatabase
import com.dravivan.android.mode.modules.collections.data.room.ScrollableCollectionsDao
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionModuleDb

/**
 * The stored collections, each body with its tiles, written together in one transaction.
 */
class ScrollableCollectionLocalDataSource(
    private val db: RoomDatabase,
    private val dao: ScrollableCollectionsDao
) {
    /**
     * Each map entry is destructured into body and tiles, so collections come back in the order of
     * the map the DAO returns.
     */
    suspend fun getCollections(): List<CollectionModuleDb> =
        dao.getCachedCollections().map { (body, tiles) -> CollectionModuleDb(body, tiles) }

    fun saveCollections(collections: List<CollectionModuleDb>) {
        // If any insert fails, the whole batch rolls back, so no body is left stored without its
        // tiles.
        db.runInTransaction {
            collections.forEach {
                dao.insertCollectionBody(it.body)
                dao.insertCollectionContentTiles(it.contentTiles)
            }
        }
    }
}
