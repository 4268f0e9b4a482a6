/*
 * Pairs a content id with a video player's optional shareable flag.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

data class VideoPlayerDb(
    val contentId: String,
    val shareable: Boolean?
) : InterfaceEntity
