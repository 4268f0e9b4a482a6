package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent
import com.dravivan.android.player.models.PlayerMetadata

/**
 Tracking contract for a group meditation; the content type falls back to
 [ContentType.GroupMeditation] when [PlayerMetadata] gives none.
**/
class GroupMeditationContentContractObject(
    val liveEvent: LiveEvent,
    val mediaId: String,
    val playerMetadata: PlayerMetadata?,
    val language: String,
    val contentTags: String? = null,
    val contentSlug: String? = null
    ) : ContentContractObject(
    contentId = liveEvent.id,
    contentName = liveEvent.contentName,
    contentDuration = playerMetadata?.contentDuration,
    contentSessionId = uniqueContentSessionId(),
    contentType = playerMetadata?.contentType() ?: ContentType.GroupMeditation.type,
    language = language,
    mediaId = mediaId,
    modeId = playerMetadata?.modeId,
    modeName = playerMetadata?.modeName,
    playlistId = liveEvent.activityId,
    recommendationId = playerMetadata?.recommendationId,
    contentTags = contentTags,
    contentSlug = contentSlug
)
