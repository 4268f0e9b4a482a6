/*
 * Room queries over the featured_content table, read as Rx Maybe streams.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.room

import androidx.room.Dao
import androidx.room.Query
import com.dravivan.android.core.common.base.BaseDao
import io.reactivex.Maybe

@Dao
interface FeaturedContentDao : BaseDao<FeaturedContentDb> {

    /**
     * The id is the primary key, so at most one row matches. If that row belongs to another slug,
     * the Maybe completes empty.
     */
    @Query("SELECT * FROM featured_content WHERE hero_shuffle_slug = :heroShuffleSlug AND featured_content_id = :featuredContentId")
    fun getFeaturedContent(featuredContentId: String, heroShuffleSlug: String): Maybe<FeaturedContentDb>

    @Query("SELECT * FROM featured_content")
    fun getAllFeaturedContents(): Maybe<List<FeaturedContentDb>>
}
