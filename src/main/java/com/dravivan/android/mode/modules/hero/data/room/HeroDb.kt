/*
 * A stored hero banner record (slug, tag, subtitle, content tile, optional topic and source) that
 * converts itself into the domain Hero.
 */
package com.dravivan.android.mode.modules.hero.data.room

import com.dravivan.android.common.content.database.entity.TopicDb
import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.room.entity.ContentTileDb
import com.dravivan.android.mode.modules.hero.data.Hero

data class HeroDb(
    val slug: String,

    val bannerTag: String,

    val subtitle: String,

    val content: ContentTileDb,

    val topic: TopicDb?,

    val recommendationSource: String?
) : RoomModel {
    /**
     * The stored tile becomes its domain form, then a view item with tile and module position both
     * 0. A null topic stays null, and a null recommendationSource is passed on as an empty string.
     */
    fun toDomainObject(contentTileMapper: ContentTileMapper): Hero {
        return Hero(
            slug = slug,
            bannerTag = bannerTag,
            subtitle = subtitle,
            content = contentTileMapper.toContentTileViewItem(
                content.toDomainObject(),
                tilePosition = 0,
                modulePosition = 0
            ),
            topic = topic?.toDomainObject(),
            source = recommendationSource ?: ""
        )
    }
}
