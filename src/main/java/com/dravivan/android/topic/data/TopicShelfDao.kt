/*
 * Room operations for topic shelves: two replacing inserts, for one shelf and for a batch of
 * tiles, plus a join read.
 */
package com.dravivan.android.topic.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface TopicShelfDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertShelf(shelf: TopicShelfData)

    /**
     * REPLACE means a tile whose content_tile_id is already stored overwrites that row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTiles(tiles: List<ContentTileData>)

    @Query(
        "SELECT * FROM TopicShelf JOIN TopicShelfContentTile " +
            "ON TopicShelf.collection_id = TopicShelfContentTile.tile_collection_id"
    )
    suspend fun getShelvesWithTiles(): Map<TopicShelfData, List<ContentTileData>>
}
