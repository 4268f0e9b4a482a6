/*
 * Pairs a content tile with its banner tag and converts both into a FeaturedContentDb row for Room
 * storage.
 */
package com.dravivan.android.mode.modules.heroshuffle.data

import com.dravivan.android.core.common.base.mapper.DatabaseMapper
import com.dravivan.android.common.content.domain.ContentTile
import com.dravivan.android.mode.modules.heroshuffle.data.room.FeaturedContentDb

data class FeaturedContentDomain(
        val bannerTag: String,
        val content: ContentTile
) : DatabaseMapper<FeaturedContentDb> {

    /**
     * A null contentId becomes an empty id, and the repository sets heroShuffleSlug on the row
     * before saving it.
     */
    override fun toDatabaseObject(): FeaturedContentDb = FeaturedContentDb(
            content.contentId ?: "",
            "",
            bannerTag,
            content.toDatabaseObject()
    )
}
