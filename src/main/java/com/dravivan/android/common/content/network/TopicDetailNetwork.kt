package com.dravivan.android.common.content.network

import com.dravivan.android.common.content.domain.TopicDetail
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.topic.ui.models.Topic

import com.google.gson.annotations.SerializedName

/**
 * Gson reads each property from the JSON key named in its SerializedName, so renaming a Kotlin
 * property does not change the wire format.
 */
data class TopicDetailNetwork(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("trackingName") val trackingName: String,
    @SerializedName("description") val description: String,
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("foregroundColor") val foregroundColor: String,
    @SerializedName("accentColor") val accentColor: String,
    @SerializedName("headerPatternMediaId") val headerPatternMediaId: String,
    @SerializedName("categories") val categories: List<TopicCategoryNetwork>,
) : DomainMapper<TopicDetail> {
    override fun toDomainObject(): TopicDetail {
        // The response carries no selector media, location, ordinal or icon, so the Topic gets empty
        // strings, a default TopicLocation, ordinal 0 and no icon there.
        val topic = Topic(
            id = id,
            name = name,
            trackingName = trackingName,
            description = description,
            backgroundColor = backgroundColor,
            foregroundColor = foregroundColor,
            accentColor = accentColor,
            selectorFigureMediaId = "",
            headerPatternMediaId = headerPatternMediaId,
            selectorPatternMediaId = "",
            location = TopicLocation(),
            ordinalNumber = 0,
            iconMediaId = null
        )

        // Only the categories list needs per-element conversion; every other value reaches the
        // domain object through the Topic built above.
        return TopicDetail(
            topic = topic,
            categories = categories.toDomainObjects()
        )
    }
}
