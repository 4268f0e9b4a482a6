/*
 * Defines a Room table row for a content info header module, with a nested Attributes value that
 * holds nine of its columns. Calling setAttributes moves those values onto the row and leaves id
 * and type as constructed.
 */
package com.dravivan.android.contentinfo.header.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.common.networking.jsonapi.AttributesInterface

@Entity(tableName = "ContentInfoHeaderModule")
data class ContentInfoHeaderModule(
    @PrimaryKey var id: String,
    var type: String,
    var title: String,
    var i18nSrcTitle: String?,
    var trackingName: String,
    var headerImageId: String,
    var contentType: String,
    var contentId: String,
    var subtitle: String,
    var durationRange: String,
    var description: String,
) : RoomModel, AttributesInterface {

    @Ignore
    private var attributes: Attributes? = null

    override fun setAttributes() {
        attributes?.let {
            this.title = it.title
            // Copied even when null, so a null i18nSrcTitle in attributes clears any value this
            // row already holds.
            this.i18nSrcTitle = it.i18nSrcTitle
            this.trackingName = it.trackingName
            this.headerImageId = it.headerImageId
            this.contentType = it.contentType
            this.contentId = it.contentId
            this.subtitle = it.subtitle
            this.durationRange = it.durationRange
            this.description = it.description
        }
    }

    data class Attributes(
        val title: String,
        val i18nSrcTitle: String?,
        val trackingName: String,
        val headerImageId: String,
        val contentType: String,
        val contentId: String,
        val subtitle: String,
        val durationRange: String,
        val description: String,
    )
}
