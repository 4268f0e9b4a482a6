/*
 * Room access for collection modules stored per content item, and for the join rows that attach
 * content tiles to each module. Modules are read or deleted by contentId, while tiles are linked
 * one join row at a time and unlinked per module id. Deleting modules leaves their join rows in
 * place, so deleteCrossRef must be called for those ids.
 */
package com.dravivan.android.contentinfo.collectioncontent.room.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dravivan.android.contentinfo.collectioncontent.room.entity.CollectionContentTilesCrossRef
import com.dravivan.android.contentinfo.collectioncontent.room.entity.CollectionContentWithContentTiles
import com.dravivan.android.contentinfo.collectioncontent.room.entity.ContentInfoCollectionContentModuleDb
import com.dravivan.android.contentinfo.collectioncontent.room.entity.ContentTileWithCollectionDetailsDb
import com.dravivan.android.core.common.base.BaseDao

@Dao
interface ContentInfoCollectionContentModuleDao : BaseDao<ContentInfoCollectionContentModuleDb> {

    @Query("SELECT * FROM CollectionContentTilesCrossRef WHERE collectionContentModuleId=:collectionId")
    suspend fun findCrossRefs(collectionId: String): List<CollectionContentTilesCrossRef>

    /**
     * The transaction keeps the module read and Room's second read of the linked tiles through the
     * join table consistent with each other.
     */
    @Transaction
    @Query("SELECT * FROM ContentInfoCollectionContentModuleDb WHERE contentId=:contentId")
    suspend fun findByContentId(contentId: String): List<CollectionContentWithContentTiles>

    /**
     * REPLACE overwrites an existing module-tile pair, so linking a tile again updates its
     * tileIndexInCollection instead of failing on the composite key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContentTileCrossRef(crossRef: CollectionContentTilesCrossRef)

    @Query("DELETE FROM ContentInfoCollectionContentModuleDb WHERE contentId=:contentId")
    suspend fun deleteByContentId(contentId: String)

    /**
     * The contentId parameter is matched against collectionContentModuleId, so it takes a module
     * id. A null contentType skips the interfaceType filter. Tiles come back in
     * tileIndexInCollection order, and null indices sort first.
     */
    @Transaction
    @Query(
        "SELECT * FROM CollectionContentTilesCrossRef INNER JOIN ContentTile on ContentTile.id=contentTileId " +
            "WHERE collectionContentModuleId=:contentId " +
            "AND (:contentType is NULL OR collectionContentModuleId IN " +
            "(SELECT id FROM ContentInfoCollectionContentModuleDb WHERE interfaceType=:contentType))" +
            "ORDER BY tileIndexInCollection ASC",
    )
    fun pagingSource(
        contentId: String,
        contentType: String? = null,
    ): PagingSource<Int, ContentTileWithCollectionDetailsDb>

    @Query("DELETE FROM CollectionContentTilesCrossRef WHERE collectionContentModuleId=:collectionId")
    suspend fun deleteCrossRef(collectionId: String)
}
