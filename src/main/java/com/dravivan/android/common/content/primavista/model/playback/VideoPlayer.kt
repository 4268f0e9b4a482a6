/*
 * Domain model holding a video player's shareable flag, which it converts into its database
 * entity.
 */
package com.dravivan.android.common.content.primavista.model.playback

import com.dravivan.android.contentinfo.room.entity.VideoPlayerDb
import com.dravivan.android.core.common.content.primavista.InterfaceDomain

data class VideoPlayer(
    val shareable: Boolean
) : InterfaceDomain {
    /**
     * The first entity argument is always the fixed string "0"; only shareable varies.
     */
    override fun toDatabaseObject() = VideoPlayerDb(
        "0",
        shareable
    )
}
