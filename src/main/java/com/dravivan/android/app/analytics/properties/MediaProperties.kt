package com.dravivan.android.app.analytics.properties

import com.dravivan.android.app.analytics.EventAttributes

/** The media item a playback event is about and the variation (duration) chosen. */
class MediaProperties(val mediaItemId: String?, val variationId: String?) : EventAttributes {
    override fun toAttributes(): Map<String, String?> =
        mapOf("media_item_id" to mediaItemId, "variation_id" to variationId)
}
