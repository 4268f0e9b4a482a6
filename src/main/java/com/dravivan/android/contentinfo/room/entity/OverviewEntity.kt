package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

/**
 * A stored guided-program overview module.
 */
data class OverviewEntity(
    val programContentId: Int,
    val overviewTitle: String?,
    val programTitle: String,
    val level: String?,
    val currentSession: String?,
    val currentSegment: String?,
    val thumbnailMediaId: Int,
    val topLeftHeaderMediaId: Int?,
    val topRightHeaderMediaId: Int?,
    val previewVideoMediaId: Int?,
    val numberOfSegments: String?,
    val timeCommitment: String?,
    val introductionDescription: String,
    val ctaButtonText: String?,
    val headerBackgroundColor: String?,
    val secondaryHeaderBackgroundColor: String?
) : InterfaceEntity
