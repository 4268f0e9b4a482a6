package com.dravivan.android.common.content.network

import com.dravivan.android.common.content.domain.TopicDetail
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.topic.ui.models.Topic

import unnamed.bq6

/**
 * Maps a topic detail response into a TopicDetail by building a Topic plus its categories.
 */
data class TopicDetailNetwork(
    @bq6("id") val id: String,
    @bq6("name") val name: String,
    @bq6("trackingName") val trackingName: String,
    @bq6("description") val description: String,
    @bq6("backgroundColor") val backgroundColor: String,
    @bq6("foregroundColor") val foregroundColor: String,
    @bq6("accentColor") val accentColor: String,
    @bq6("headerPatternMediaId") val headerPatternMediaId: String,
    @bq6("categories") val categories: List<TopicCategoryNetwork>,
) : DomainMapper<TopicDetail> {
    override fun toDomainObject(): TopicDetail {
        // The response carries no image id, slug, location, index or type, so the Topic gets empty
        // strings, a default TopicLocation and index 0 there.
        val topic = Topic(
            id = id,
            name = name,
            trackingName = trackingName,
            description = description,
            backgroundColor = backgroundColor,
            foregroundColor = foregroundColor,
            accentColor = accentColor,
            imageId = "",
            headerPatternMediaId = headerPatternMediaId,
            imageSlug = "",
            location = TopicLocation(),
            index = 0,
            topicType = ""
        )

        // An empty categories list maps to empty domain categories.
        return TopicDetail(
            topic = topic,
            categories = categories.toDomainObjects()
        )
    }
}
