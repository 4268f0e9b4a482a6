/*
 * Holds the header fields of a guided program overview and turns them into a
 * GuidedProgramOverviewHeaderEntity to satisfy the InterfaceDomain contract.
 */
package com.dravivan.android.common.content.primavista.model.guidedprogram

import com.dravivan.android.common.content.primavista.InterfaceDomain
import unnamed.GuidedProgramOverviewHeaderEntity

data class GuidedProgramOverviewHeaderModule(
    var programId: String,
    var programTitle: String,
    var currentSession: String?,
    var currentSegment: String?,
    var thumbnailMediaId: String?,
    var topLeftHeaderMediaId: String?,
    var topRightHeaderMediaId: String?,
    var previewVideoMediaId: String?,
    var inProgressDescription: String
) : InterfaceDomain {
    /**
     * Arguments go by position in declaration order, so reordering these properties or the
     * entity's constructor parameters must be matched here; nullable fields pass through
     * unchanged, and because the properties are var the entity reflects their values at call time.
     */
    override fun toDatabaseObject(): GuidedProgramOverviewHeaderEntity {
        return GuidedProgramOverviewHeaderEntity(
            programId,
            programTitle,
            currentSession,
            currentSegment,
            thumbnailMediaId,
            topLeftHeaderMediaId,
            topRightHeaderMediaId,
            previewVideoMediaId,
            inProgressDescription
        )
    }
}
