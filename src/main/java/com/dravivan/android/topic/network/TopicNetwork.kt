package com.dravivan.android.topic.network

import androidx.annotation.Keep
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.topic.ui.models.Topic
import unnamed.bq6

@Keep
data class TopicNetwork(
    @bq6("id")
    val id: String,
    @bq6("slug")
    val slug: String,
    @bq6("name")
    val name: String,
    @bq6("description")
    val description: String,
    @bq6("location")
    val location: String,
    @bq6("primaryColor")
    val backgroundColor: String,
    @bq6("secondaryColor")
    val foregroundColor: String,
    @bq6("tertiaryColor")
    val accentColor: String,
    @bq6("headerPatternMediaId")
    val headerPatternMediaId: String,
    @bq6("menuPatternMediaId")
    val selectorPatternMediaId: String,
    @bq6("ordinalNumber")
    val ordinalNumber: Int,
    @bq6("iconMediaId")
    val iconMediaId: String,
    @bq6("trackingName")
    val trackingName: String
) : DomainMapper<Topic> {
    /**
     * iconMediaId feeds both headerDetailsMediaId and iconId. The raw location string is wrapped
     * in TopicLocation, and the wire field menuPatternMediaId arrives here as
     * selectorPatternMediaId.
     */
    override fun toDomainObject(): Topic =
        Topic(
            id = id,
            name = name,
            trackingName = trackingName,
            description = description,
            foregroundColor = backgroundColor,
            backgroundColor = foregroundColor,
            textColorHex = accentColor,
            headerImageMediaId = headerPatternMediaId,
            headerDetailsMediaId = iconMediaId,
            selectorPatternMediaId = selectorPatternMediaId,
            topicLocation = TopicLocation(location),
            ordinalNumber = ordinalNumber,
            iconId = iconMediaId
        )
}
