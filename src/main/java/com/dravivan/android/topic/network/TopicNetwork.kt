package com.dravivan.android.topic.network

import androidx.annotation.Keep
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.core.common.content.models.TopicLocation
import com.dravivan.android.topic.ui.models.Topic
import com.google.gson.annotations.SerializedName

/**
 * Keep stops R8 or ProGuard from stripping or renaming this class and its fields, which Gson fills
 * reflectively. Gson bypasses Kotlin's constructor null checks, so a key absent from the JSON
 * leaves its String property null despite the non-null type and its Int at 0.
 */
@Keep
data class TopicNetwork(
    @SerializedName("id")
    val id: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("location")
    val location: String,
    @SerializedName("primaryColor")
    val backgroundColor: String,
    @SerializedName("secondaryColor")
    val foregroundColor: String,
    @SerializedName("tertiaryColor")
    val accentColor: String,
    @SerializedName("headerPatternMediaId")
    val headerPatternMediaId: String,
    @SerializedName("menuPatternMediaId")
    val selectorPatternMediaId: String,
    @SerializedName("ordinalNumber")
    val ordinalNumber: Int,
    @SerializedName("iconMediaId")
    val iconMediaId: String,
    @SerializedName("trackingName")
    val trackingName: String
) : DomainMapper<Topic> {
    /**
     * iconMediaId feeds both selectorFigureMediaId and iconMediaId. The raw location string is wrapped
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
            accentColor = accentColor,
            headerPatternMediaId = headerPatternMediaId,
            selectorFigureMediaId = iconMediaId,
            selectorPatternMediaId = selectorPatternMediaId,
            location = TopicLocation(location),
            ordinalNumber = ordinalNumber,
            iconMediaId = iconMediaId
        )
}
