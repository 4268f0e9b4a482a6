/*
 * Defines a Room table row for a content info download module that also implements the attributes
 * contract. The nested Attributes value mirrors five of the row's columns, and setAttributes
 * copies them onto the row.
 */
package com.dravivan.android.contentinfo.download.room.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.common.networking.jsonapi.AttributesInterface

@Entity(tableName = "ContentInfoDownloadModule")
data class ContentInfoDownloadModule(
    @PrimaryKey var id: String,
    var type: String,
    var contentId: String,
    var sessionCount: Int,
    var totalSizeInBytes: Int,
    var title: String,
    var subtitle: String,
) : RoomModel, AttributesInterface {

    @Ignore
    private var attributes: Attributes? = null

    /**
     * Does nothing when attributes is null, and never touches id or type, so those keep whatever
     * the constructor set.
     */
    override fun setAttributes() {
        attributes?.let {
            contentId = it.contentId
            sessionCount = it.sessionCount
            totalSizeInBytes = it.totalSizeInBytes
            title = it.title
            subtitle = it.subtitle
        }
    }

    data class Attributes(
        val contentId: String,
        val sessionCount: Int,
        val totalSizeInBytes: Int,
        val title: String,
        val subtitle: String,
    )
}
