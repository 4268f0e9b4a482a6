/*
 * Builds content tracking data for a whole wake-up playlist, with no session id and the default
 * playlist position.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.mode.modules.wakeup.data.WakeUp

/**
 * Size is the segment count, so three video segments give "3"; this WakeUp is the mode-module
 * type.
 */
class WakeupPlaylistContentContractObject(
    val wakeUp: WakeUp,
    val modeName: String?,
    val modeId: String?,
    val language: String
) : ContentContractObject(
    null,
    null,
    null,
    null,
    null,
    ContentContractObject.DEFAULT_CONTENT_PLAYLIST_POSITION,
    null,
    ContentType.Wakeup.type,
    null,
    null,
    null,
    language,
    null,
    null,
    modeId,
    modeName,
    wakeUp.id.toString(),
    wakeUp.title,
    wakeUp.videoSegments.size.toString(),
    null,
    null,
    null,
    null,
    null,
    wakeUp.contentfulSlug
)
