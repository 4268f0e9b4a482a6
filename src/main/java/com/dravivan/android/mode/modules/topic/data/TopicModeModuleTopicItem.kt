package com.dravivan.android.mode.modules.topic.data

import com.dravivan.android.topic.ui.models.Topic
import unnamed.JsonProp

data class TopicModeModuleTopicItem (
    @field:JsonProp("id")
    val id: String,
    @field:JsonProp("name")
    val name: String,
    @field:JsonProp("description")
    val description: String,
    @field:JsonProp("location")
    val location: String,
    @field:JsonProp("primaryColor")
    val primaryColor: String?,
    @field:JsonProp("secondaryColor")
    val secondaryColor: String?,
    @field:JsonProp("tertiaryColor")
    val tertiaryColor: String?,
    @field:JsonProp("trackingName")
    val trackingName: String,
    @field:JsonProp("headerPatternMediaId")
    val headerPatternMediaId: String,
    @field:JsonProp("menuPatternMediaId")
    val menuPatternMediaId: String,
    @field:JsonProp("ordinalNumber")
    val ordinalNumber: Int,
    @field:JsonProp("iconMediaId")
    val iconMediaId: String
) {
    /**
     * Topic's foreground, background and accent colors become primary, secondary and tertiary.
     * selectorPatternMediaId is stored as menuPatternMediaId. A null trackingName or iconMediaId
     * is stored as an empty string, because those fields are non-null.
     */
    constructor(topic: Topic): this(
        topic.id,
        topic.name,
        topic.description,
        topic.location.location,
        topic.foregroundColor,
        topic.backgroundColor,
        topic.accentColor,
        topic.trackingName ?: "",
        topic.headerPatternMediaId,
        topic.selectorPatternMediaId,
        topic.ordinalNumber,
        topic.iconMediaId ?: ""
    )
}
