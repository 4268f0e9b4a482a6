package com.dravivan.android.contentinfo.room.entity

import com.dravivan.android.core.common.content.primavista.InterfaceEntity

/**
 * A stored guided-program segments-progress module: the segments as one JSON string.
 */
data class GuidedProgramSegmentsProgressModuleEntity(
    val programContentId: Int,
    val accentColor: String?,
    val segments: String
) : InterfaceEntity
