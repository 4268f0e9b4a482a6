/*
 * Passes UpsellDb rows to and from UpsellDao: a nullable read by slug, a suspending insert and a
 * blocking delete of every row.
 */
package com.dravivan.android.mode.modules.upsell.data

import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao
import com.dravivan.android.mode.modules.upsell.data.room.UpsellDb

/**
 * The stored inline upsells, one per mode slug.
 */
class UpsellLocalDataSource(private val dao: UpsellDao) {
    /**
     * Returns null when nothing is stored for the slug.
     */
    suspend fun getUpsell(slug: String): UpsellDb? = dao.getUpsellBySlug(slug)

    suspend fun saveUpsell(upsellDb: UpsellDb) {
        dao.coInsert(upsellDb)
    }

    fun clearLanguageSpecificData() = dao.deleteAll()
}
