/*
 * Room access to the hero table: reads one row by slug or deletes every row, and inherits its
 * other operations from BaseDao.
 */
package com.dravivan.android.mode.modules.hero.data.room.dao

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao
import com.dravivan.android.mode.modules.hero.data.room.entity.HeroDb

@Dao
interface HeroDao : BaseDao<HeroDb> {

    /**
     * Returns null when no row has this slug.
     */
    @Query("SELECT * from hero WHERE slug = :slug")
    suspend fun getHero(slug: String): HeroDb?

    @Query("DELETE FROM hero")
    fun deleteAll()
}
