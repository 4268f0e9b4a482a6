/*
 * Holds the header data for one guided program session and converts it into a Room entity for
 * storage; toDatabaseObject copies each field by name except theme, which the entity call does not
 * take.
 */
package com.dravivan.android.common.content.primavista.model.guidedprogram

import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.contentinfo.room.entity.GuidedProgramSessionHeaderEntity

/**
 * Defaults let any property be omitted: non-null text falls back to an empty string, nullable
 * fields to null, and theme to a new GuidedProgramTheme.
 */
data class GuidedProgramSessionHeaderModule(
    val programTitle: String = "",
    val currentSegment: String? = null,
    val currentSession: String? = null,
    val sessionTitle: String? = null,
    val headerBackgroundColor: String = "",
    val secondaryHeaderBackgroundColor: String? = null,
    val topLeftHeaderMediaId: Int? = null,
    val topRightHeaderMediaId: Int? = null,
    val completionEncouragement: String = "",
    val completionTitle: String? = null,
    val theme: GuidedProgramTheme = GuidedProgramTheme()
) : InterfaceDomain {
    override fun toDatabaseObject(): GuidedProgramSessionHeaderEntity {
        // Named arguments tie each value to its parameter, so the media ids passed last here still
        // reach their own fields whatever order the entity declares.
        return GuidedProgramSessionHeaderEntity(
            programTitle = programTitle,
            currentSegment = currentSegment,
            currentSession = currentSession,
            sessionTitle = sessionTitle,
            headerBackgroundColor = headerBackgroundColor,
            secondaryHeaderBackgroundColor = secondaryHeaderBackgroundColor,
            completionEncouragement = completionEncouragement,
            completionTitle = completionTitle,
            topLeftHeaderMediaId = topLeftHeaderMediaId,
            topRightHeaderMediaId = topRightHeaderMediaId
        )
    }
}
