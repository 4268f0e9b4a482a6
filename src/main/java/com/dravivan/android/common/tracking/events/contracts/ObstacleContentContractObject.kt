/*
 * Maps an optional Obstacle and PlayerMetadata onto the fields of a ContentContractObject, turning
 * numeric ids and the duration into strings and leaving a field null whenever its source is
 * absent.
 */
package com.dravivan.android.common.tracking.events.contracts

import com.dravivan.android.common.content.domain.Obstacle
import com.dravivan.android.player.models.PlayerMetadata

/**
 * playerMetadata has no default, so callers must always pass it, even as null. Each instance gets
 * a fresh contentSessionUid. The type uses playerMetadata.c() and falls back to
 * ContentType.Obstacle.type when that is null.
 */
class ObstacleContentContractObject(
    val obstacle: Obstacle? = null,
    val playerMetadata: PlayerMetadata?,
    val language: String? = null,
) : ContentContractObject(
    id = obstacle?.audioMediaItem?.authorId?.toString(),
    durationInSeconds = obstacle?.audioMediaItem?.durationInMs?.toString(),
    itemId = obstacle?.id?.toString(),
    title = obstacle?.i18nSourceName,
    contentSessionUid = ContentContractObject.uniqueContentSessionId(),
    type = playerMetadata?.c() ?: ContentType.Obstacle.type,
    language = language,
    mediaId = obstacle?.audioMediaItem?.id?.toString(),
    mediaName = obstacle?.audioMediaItem?.filename,
    templateId = playerMetadata?.b,
    templateName = playerMetadata?.c,
    collectionId = obstacle?.obstacleGroupId?.toString(),
    collectionName = obstacle?.obstacleGroup?.name,
    trackID = playerMetadata?.e,
    trackName = playerMetadata?.f,
    placement = playerMetadata?.h,
)
