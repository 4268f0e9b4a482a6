/*
 * Entity holding one media item's file name, MIME type, general type, duration and time. A nested
 * Attributes value, when present, is copied onto the mutable fields by setAttributes, and setTime
 * overwrites the timestamp.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.networking.jsonapi.AttributesInterface
import com.dravivan.android.core.common.networking.jsonapi.TimeInterface
import com.dravivan.android.core.interfaces.RoomModel

data class MediaItem(
    val id: Int,
    val type: String,
    var filename: String,
    var mimeType: String,
    var generalType: String,
    var timestamp: Long,
    var durationInMs: Long
) : RoomModel, AttributesInterface, TimeInterface {

    private var attributes: Attributes? = null
    /**
     * Does nothing while attributes is null; otherwise it overwrites four fields and leaves id,
     * type and timestamp as they were constructed.
     */
    override fun setAttributes() {
        this.attributes?.let {
            this.filename = it.filename
            this.mimeType = it.mimeType
            this.generalType = it.generalType
            this.durationInMs = it.durationInMs
        }
    }

    data class Attributes(
        val filename: String,
        val mimeType: String,
        val generalType: String,
        val durationInMs: Long
    )

    override fun setTime(usAt: Long) {
        this.timestamp = usAt
    }
}
