/*
 * Room entity for one featured item, stored with the slug of the hero shuffle it belongs to, and
 * its conversion back into a FeaturedContentDomain.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.mode.modules.heroshuffle.data.FeaturedContentDomain

@Entity(tableName = "featured_content")
class FeaturedContentDb(
    @PrimaryKey @ColumnInfo(name = "featured_content_id") var featuredContentId: String,
    @ColumnInfo(name = "hero_shuffle_slug") var heroShuffleSlug: String,
    @ColumnInfo(name = "banner_tag") val bannerTag: String,
    @ColumnInfo(name = "content_tile") val content: ContentTileDb
) : RoomModel, DomainMapper<FeaturedContentDomain> {
    override fun toDomainObject(): FeaturedContentDomain = FeaturedContentDomain(bannerTag, ContentTileDomainMapper().toDomainObject(content))
}
