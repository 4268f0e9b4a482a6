/*
 * Room data access for the techniques module table: an observable lookup by content id, inserts of
 * tile cross-reference rows, and a one-shot suspend lookup that returns the module together with
 * its related tiles.
 */
package com.dravivan.android.contentinfo.techniques.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dravivan.android.contentinfo.room.entity.ContentInfoTechniquesModuleDb
import com.dravivan.android.contentinfo.techniques.room.entity.RelatedTechniquesTilesCrossRef
import com.dravivan.android.contentinfo.techniques.room.entity.RelatedTechniquesWithContentTiles
import com.dravivan.android.core.common.base.BaseDao
import androidx.lifecycle.LiveData

@Dao
interface ContentInfoTechniquesModuleDao :
    BaseDao<ContentInfoTechniquesModuleDb> {
    @Query(
        """
        SELECT * 
        FROM content_info_techniques_module_table WHERE contentInfoTechniquesModuleContentId = :contentId"""
    )
    /**
     * Room re-runs the query and emits again whenever the table changes, and emits null when no
     * row has this content id.
     */
    fun findByContentId(
        contentId: String
    ): LiveData<ContentInfoTechniquesModuleDb?>

    /**
     * With no conflict strategy, Room's default ABORT applies, so inserting a row whose key
     * already exists throws.
     */
    @Insert
    suspend fun insertContentTileCrossRef(
        relatedTechniquesTilesCrossRef: RelatedTechniquesTilesCrossRef
    )

    /**
     * Room loads the related tiles with extra queries, so the transaction keeps them consistent
     * with the module row; returns null when no row matches.
     */
    @Transaction
    @Query(
        """
        SELECT * FROM content_info_techniques_module_table WHERE contentInfoTechniquesModuleContentId = :contentId"""
    )
    suspend fun coFindByContentId(
        contentId: String
    ): RelatedTechniquesWithContentTiles?
}
