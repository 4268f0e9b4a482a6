/*
 * Holds the overview data for a guided program and copies it field by field into an OverviewEntity
 * through toDatabaseObject, the InterfaceDomain conversion to a database object. Every constructor
 * parameter has a default, so a module can be built from partial data: 0 for programContentId and
 * thumbnailMediaId, empty strings for programTitle and introductionDescription, and null for the
 * rest.
 */
package com.dravivan.android.common.content.primavista.model.guidedprogram

import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.contentinfo.room.entity.OverviewEntity

data class GuidedProgramOverviewModule(
    val programContentId: Int = 0,
    val overviewTitle: String? = null,
    val programTitle: String = "",
    val level: String? = null,
    val currentSession: String? = null,
    val currentSegment: String? = null,
    val thumbnailMediaId: Int = 0,
    val topLeftHeaderMediaId: Int? = null,
    val topRightHeaderMediaId: Int? = null,
    val previewVideoMediaId: Int? = null,
    val numberOfSegments: String? = null,
    val timeCommitment: String? = null,
    val introductionDescription: String = "",
    val ctaButtonText: String? = null,
    val headerBackgroundColor: String? = null,
    val secondaryHeaderBackgroundColor: String? = null
) : InterfaceDomain {

    /**
     * Passes each property by name with no conversion or validation, so nulls and the 0 or
     * empty-string defaults reach the entity unchanged. A property added to this class is stored
     * only if it is also added to this call.
     */
    override fun toDatabaseObject(): OverviewEntity {
        return OverviewEntity(
            programContentId = programContentId,
            overviewTitle = overviewTitle,
            programTitle = programTitle,
            level = level,
            currentSession = currentSession,
            currentSegment = currentSegment,
            thumbnailMediaId = thumbnailMediaId,
            topLeftHeaderMediaId = topLeftHeaderMediaId,
            topRightHeaderMediaId = topRightHeaderMediaId,
            previewVideoMediaId = previewVideoMediaId,
            numberOfSegments = numberOfSegments,
            timeCommitment = timeCommitment,
            introductionDescription = introductionDescription,
            ctaButtonText = ctaButtonText,
            headerBackgroundColor = headerBackgroundColor,
            secondaryHeaderBackgroundColor = secondaryHeaderBackgroundColor
        )
    }
}
