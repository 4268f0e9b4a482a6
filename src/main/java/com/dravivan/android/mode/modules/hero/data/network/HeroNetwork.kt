/*
 * Holds a hero module as it comes from the network and turns it into the Room row for a given
 * slug. The content tile and the optional topic are converted through their domain forms.
 */
package com.dravivan.android.mode.modules.hero.data.network

import com.dravivan.android.common.content.network.ContentTileNetwork
import com.dravivan.android.mode.modules.hero.data.room.entity.HeroDb
import com.dravivan.android.topic.network.TopicNetwork

data class HeroNetwork(
    val bannerTag: String,
    val subtitle: String,
    val content: ContentTileNetwork,
    val topic: TopicNetwork?,
    val recommendationSource: String?
) {
    /**
     * A null recommendationSource is stored as an empty string.
     */
    fun toDatabaseObject(slug: String): HeroDb =
        HeroDb(slug, bannerTag, subtitle, content.toDomainObject().toDatabaseObject(), topic?.toDomainObject()?.toDatabaseObject(), recommendationSource.orEmpty())
}
