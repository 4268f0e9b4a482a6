/*
 * Defines a topic record that Room stores as a table row and that Gson builds from a JSON:API
 * resource. Only id and type map to top-level JSON keys. The remaining columns arrive inside a
 * nested Attributes object, and setAttributes copies them onto the entity's own fields.
 */
package com.dravivan.android.common.content.database.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.common.networking.jsonapi.AttributesInterface
import com.google.gson.annotations.SerializedName

@Entity
data class Topic(
        @PrimaryKey @SerializedName("id") var id: String,
        @SerializedName("type") var type: String,
        var name: String,
        var trackingName: String?,
        var description: String,
        var backgroundColor: String?,
        var foregroundColor: String?,
        var accentColor: String?,
        var selectorFigureMediaId: String?,
        var headerPatternMediaId: String,
        var selectorPatternMediaId: String?,
        var location: String,
        var ordinalNumber: Int,
        var iconMediaId: String?
) : RoomModel, AttributesInterface {

    @Ignore
    private var attributes: Attributes? = null

    /**
     * When attributes is null this does nothing, and every column keeps its constructor value, so
     * it only has an effect after Gson has parsed a payload that contains attributes.
     */
    override fun setAttributes() {
        // Inside run the right-hand names resolve to the Attributes receiver, so each left-hand
        // side needs this@Topic to assign to the entity's field.
        attributes?.run {
            this@Topic.name = name
            this@Topic.trackingName = trackingName
            this@Topic.description = description
            this@Topic.backgroundColor = backgroundColor
            this@Topic.foregroundColor = foregroundColor
            this@Topic.accentColor = accentColor
            this@Topic.selectorFigureMediaId = selectorFigureMediaId
            this@Topic.headerPatternMediaId = headerPatternMediaId
            this@Topic.selectorPatternMediaId = selectorPatternMediaId
            this@Topic.location = location
            this@Topic.ordinalNumber = ordinalNumber
            this@Topic.iconMediaId = iconMediaId
        }
    }

    inner class Attributes(
            @SerializedName("name") val name: String,
            @SerializedName("trackingName") val trackingName: String?,
            @SerializedName("description") val description: String,
            @SerializedName("backgroundColor")  val backgroundColor: String?,
            @SerializedName("foregroundColor") val foregroundColor : String?,
            @SerializedName("accentColor") val accentColor: String?,
            @SerializedName("selectorFigureMediaId") val selectorFigureMediaId: String?,
            @SerializedName("headerPatternMediaId") val headerPatternMediaId : String,
            @SerializedName("selectorPatternMediaId") val selectorPatternMediaId: String,
            @SerializedName("location") val location: String,
            @SerializedName("ordinalNumber")  val ordinalNumber: Int = 0,
            @SerializedName("iconMediaId") val iconMediaId: String?
    )
}
