/*
 * Room access for related-content modules. The insert and update methods come from BaseDao, and
 * the method here adds links between modules and tiles. findByContentId then reads a module back
 * together with its linked tiles.
 */
package com.dravivan.android.contentinfo.relatedcontent.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.dravivan.android.core.common.base.BaseDao
import com.dravivan.android.contentinfo.relatedcontent.room.entity.ContentInfoRelatedContentModuleDb
import com.dravivan.android.contentinfo.relatedcontent.room.entity.RelatedContentTilesCrossRef
import com.dravivan.android.contentinfo.relatedcontent.room.entity.RelatedContentWithContentTiles

@Dao
interface ContentInfoRelatedContentModuleDao :
    BaseDao<ContentInfoRelatedContentModuleDb> {

    /**
     * Inserting a module and tile pair that already exists replaces that row, so repeated saves do
     * not fail on the composite key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertContentTileCrossRef(crossRef: RelatedContentTilesCrossRef)

    @Transaction
    @Query("SELECT * from ContentInfoRelatedContentModuleDb where contentId = :contentId")
    suspend fun findByContentId(contentId: String): RelatedContentWithContentTiles
}
