/*
 * Holds a content id, a title, a background media id and an optional shareable flag as an
 * immutable InterfaceEntity.
 */
package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

data class AudioPlayerDualChannelDb(
    val contentId: String,
    val title: String,
    val playerBackgroundMediaId: Int,
    val shareable: Boolean?
) : InterfaceEntity
