/*
 * Turns a stored HeroDb row into a Hero. The stored content is mapped first to a domain object and
 * then to a view item, and the optional topic goes through the topic mapper.
 */
package com.dravivan.android.mode.modules.hero.data

import com.dravivan.android.common.content.mapper.TopicMapper
import com.dravivan.android.common.widget.content.mapper.ContentTileMapper
import com.dravivan.android.contentinfo.mapper.ContentTileDomainMapper
import com.dravivan.android.mode.modules.hero.data.room.entity.HeroDb

class HeroMapper(
  private val contentTileDomainMapper: ContentTileDomainMapper,
  private val contentTileUiMapper: ContentTileMapper,
  private val topicMapper: TopicMapper,
) {

    fun toDomainObject(heroDb: HeroDb): Hero {
        // Collection index and content position are fixed at 0, and a null recommendation source
        // becomes an empty string.
        return Hero(
            heroDb.slug,
            heroDb.bannerTag,
            heroDb.subtitle,
            contentTileUiMapper.toContentTileViewItem(
                contentTileDomainMapper.toDomainObject(heroDb.content),
                collectionIndex = 0,
                contentPosition = 0,
            ),
            heroDb.topic?.let(topicMapper::toDomainObject),
            heroDb.recommendationSource ?: "",
        )
    }
}
