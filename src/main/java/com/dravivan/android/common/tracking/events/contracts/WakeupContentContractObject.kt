/*
 * Builds content tracking data for one wake-up video, taking ids, titles, position and item count
 * from the WakeUp and converting them to strings.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.player.models.PlayerMetadata
import com.dravivan.android.player.models.WakeUp

/**
 * The caller supplies the session id instead of uniqueContentSessionId. The content type comes
 * from wakeUp, not playerMetadata, and wakeUp.contentName fills two slots.
 */
class WakeupContentContractObject(
    val wakeUp: WakeUp,
    val contentSessionId: String,
    val playerMetadata: PlayerMetadata?,
    val contentDuration: String?,
    val language: String,
    val contentTags: String? = null,
    val contentSlug: String? = null
) : ContentContractObject(
    null,
    null,
    contentDuration,
    wakeUp.videoSegment.id.toString(),
    wakeUp.contentName,
    wakeUp.videoPosition.toString(),
    contentSessionId,
    wakeUp.contentType.type,
    null,
    null,
    null,
    language,
    wakeUp.videoSegment.videoMediaId.toString(),
    wakeUp.videoSegment.title,
    playerMetadata?.modeId,
    playerMetadata?.modeName,
    wakeUp.wakeUpId.toString(),
    wakeUp.contentName,
    wakeUp.wakeUpItemsCount.toString(),
    playerMetadata?.playlistName,
    playerMetadata?.playlistId,
    null,
    playerMetadata?.trackId,
    contentTags,
    contentSlug
)
