/*
 * Holds one topic of a topic module in a shape Gson maps to and from JSON through the
 * SerializedName keys, and can be built from a Topic UI model so that topic can be stored along
 * with its module.
 */
package com.dravivan.android.mode.modules.topic.data

import com.dravivan.android.topic.ui.models.Topic
import com.google.gson.annotations.SerializedName

data class TopicModeModuleTopicItem (
    @field:SerializedName("id")
    val id: String,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("description")
    val description: String,
    @field:SerializedName("location")
    val location: String,
    @field:SerializedName("primaryColor")
    val primaryColor: String?,
    @field:SerializedName("secondaryColor")
    val secondaryColor: String?,
    @field:SerializedName("tertiaryColor")
    val tertiaryColor: String?,
    @field:SerializedName("trackingName")
    val trackingName: String,
    @field:SerializedName("headerPatternMediaId")
    val headerPatternMediaId: String,
    @field:SerializedName("menuPatternMediaId")
    val menuPatternMediaId: String,
    @field:SerializedName("ordinalNumber")
    val ordinalNumber: Int,
    @field:SerializedName("iconMediaId")
    val iconMediaId: String
) {
    /**
     * Copies a Topic field by field: the foreground, background and accent colors become primary,
     * secondary and tertiary, the selector pattern becomes the menu pattern, and a null
     * trackingName or iconMediaId becomes an empty string.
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
