package com.dravivan.android.app.analytics.contexts

import com.dravivan.android.app.analytics.EventAttributes

/** The media item a playback event is about. */
class MediaItemEventParams(val mediaItemId: String?) : EventAttributes {
    override fun toAttributes(): Map<String, String?> = mapOf("media_item_id" to mediaItemId)
}
