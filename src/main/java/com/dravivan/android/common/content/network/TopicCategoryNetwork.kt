/*
 * Gson model for a topic category in a topic menu, converted to the domain TopicCategory.
 * Conversion maps the free-form categoryType string onto the TopicCategory.Type enum and sends the
 * nested content tiles through domain, then database-object, conversion.
 */
package com.dravivan.android.common.content.network

import com.dravivan.android.common.content.domain.TopicCategory
import com.dravivan.android.common.content.domain.toDatabaseObjects
import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.google.gson.annotations.SerializedName

data class TopicCategoryNetwork(

    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("topicMenuId")
    val topicMenuId: Int,

    @SerializedName("ordinalNumber")
    val ordinalNumber: Int,

    @SerializedName("categoryType")
    val categoryType: String,

    @SerializedName("contentTiles")
    val contentTiles: List<ContentTileNetwork>,

    @SerializedName("trackingName")
    val trackingName: String,
) : DomainMapper<TopicCategory> {

    // Case-insensitive match; unknown category types fall back to STANDARD_NO_TITLE.
    private fun toDomainCategoryType(): TopicCategory.Type {
        // Lowercased names of every Type constant, rebuilt on each call.
        val categorizeValues = TopicCategory.Type.values().map { it.name.lowercase() }
        return if (categorizeValues.contains(categoryType.lowercase())) {
            // For "Standard_No_Title" both sides lower to "standard_no_title"; first cannot throw
            // here because the contains check already found a match.
            TopicCategory.Type.values().first { it.name.lowercase() == categoryType.lowercase() }
        } else {
            TopicCategory.Type.STANDARD_NO_TITLE
        }
    }

    /**
     * Tiles are mapped to domain objects first, then passed to the domain package's
     * toDatabaseObjects before being stored.
     */
    override fun toDomainObject() = TopicCategory(
        id = id,
        name = name,
        topicMenuId = topicMenuId,
        ordinalNumber = ordinalNumber,
        categoryType = toDomainCategoryType(),
        contentTiles = contentTiles.toDomainObjects().toDatabaseObjects(),
        trackingName = trackingName
    )
}
