/*
 * Room queries over the hero_shuffle table: clearing it, and reading one shuffle with its pool.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.room

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.dravivan.android.core.common.base.BaseDao
import io.reactivex.Maybe

@Dao
interface HeroShuffleDao : BaseDao<HeroShuffleDb> {

    @Query("DELETE FROM hero_shuffle")
    fun deleteAll()

    @Transaction
    @Query("SELECT * FROM hero_shuffle WHERE slug = :heroShuffleSlug")
    fun getHeroShuffleWithFeaturedContents(heroShuffleSlug: String): Maybe<HeroShuffleWithFeaturedContents>
}
