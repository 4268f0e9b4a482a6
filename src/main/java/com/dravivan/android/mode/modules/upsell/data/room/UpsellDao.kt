/*
 * Room DAO over the UpsellInline table, keyed by slug; the inherited BaseDao supplies the writes.
 */
package com.dravivan.android.mode.modules.upsell.data.room

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao

/**
 * The stored inline upsells, one per mode slug.
 */
@Dao
interface UpsellDao : BaseDao<UpsellDb> {
    @Query("DELETE FROM UpsellInline WHERE slug=:slug")
    fun deleteUpsellBySlug(slug: String)

    @Query("DELETE FROM UpsellInline")
    fun deleteAll()

    /**
     * Null when no upsell was stored for that slug.
     */
    @Query("SELECT * FROM UpsellInline WHERE slug=:slug")
    suspend fun getUpsellBySlug(slug: String): UpsellDb?
}
