package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

/**
 * A stored guided-program session header module; the theme is not stored.
 */
data class GuidedProgramSessionHeaderEntity(
    val programTitle: String,
    val currentSegment: String?,
    val currentSession: String?,
    val sessionTitle: String?,
    val headerBackgroundColor: String,
    val secondaryHeaderBackgroundColor: String?,
    val completionEncouragement: String,
    val completionTitle: String?,
    val topLeftHeaderMediaId: Int?,
    val topRightHeaderMediaId: Int?
) : InterfaceEntity
