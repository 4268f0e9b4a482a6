package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.player.models.PlayerMetadata

/**
 Tracking contract for course content; content type, mode, topic and
 recommendation values are taken from [PlayerMetadata] when it is present.
**/
class CourseContentContractObject(
    val contentName: String?,
    val playerMetadata: PlayerMetadata?,
    val contentTags: String? = null,
    val contentSlug: String? = null
) : ContentContractObject(
    contentName = contentName,
    contentSessionId = uniqueContentSessionId(),
    contentType = playerMetadata?.contentType(),
    modeId = playerMetadata?.modeId,
    modeName = playerMetadata?.modeName,
    topicId = playerMetadata?.topicId,
    topicName = playerMetadata?.topicName,
    recommendationId = playerMetadata?.recommendationId,
    contentTags = contentTags,
    contentSlug = contentSlug

)
