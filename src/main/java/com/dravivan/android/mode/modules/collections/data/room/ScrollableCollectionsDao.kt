/*
 * Room DAO: inserts replace rows that have the same key, and the read joins each collection body
 * to its tiles by collection id.
 */
package com.dravivan.android.mode.modules.collections.data.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionBodyDb
import com.dravivan.android.mode.modules.collections.data.room.models.CollectionContentTileDb

/**
 * The stored content shelves (collections) with their content tiles.
 */
@Dao
interface ScrollableCollectionsDao : BaseDao<CollectionBodyDb> {
    /**
     * Storing a collection again overwrites the row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCollectionBody(collection: CollectionBodyDb)

    /**
     * Replaces tiles with matching keys. Stored tiles that are absent from the new list are left
     * in place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCollectionContentTiles(list: List<CollectionContentTileDb>)

    /**
     * This is an inner join, so a body with no tiles is left out. Room groups the joined rows into
     * a map keyed by body.
     */
    @Query(
        "SELECT * FROM CollectionModule JOIN CollectionContentTile " +
            "ON CollectionContentTile.tile_collection_id = CollectionModule.collection_id"
    )
    suspend fun getCachedCollections(): Map<CollectionBodyDb, List<CollectionContentTileDb>>
}
