package com.dravivan.android.mode.modules.guidedprogram.data.room

import com.dravivan.android.core.common.base.mapper.DomainMapper
import com.dravivan.android.common.database.RoomModel
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramSectionItemViewItem
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramSectionViewType
import kotlinx.serialization.Serializable

/**
 * The generated serializer treats slug as optional because it has a default, while every other
 * property must be present when decoding.
 */
@Serializable
data class GuidedProgramDb(
    val programId: String,
    var slug: String? = null,
    val programTitle: String,
    val teaser: String?,
    val level: String?,
    val numberOfSegments: String?,
    val timeCommitment: String?,
    val currentSegment: String?,
    val currentSession: String?,
    val currentContent: String?,
    val sessionTitle: String?,
    val isOptedIn: Boolean,
    val isComplete: Boolean,
    val thumbnailImageId: Int?,
    val topLeftHeaderImageId: Int?,
    val topRightHeaderImageId: Int?,
    val teacher: String?,
    val teacherMediaId: Int?,
    val hideModule: Boolean
) : RoomModel, DomainMapper<GuidedProgramSectionItemViewItem> {

    /**
     * Arguments are passed by position, so their order must match the view item's constructor;
     * swapping two String fields would still compile.
     */
    override fun toDomainObject(): GuidedProgramSectionItemViewItem {
        // Nullable text fields become empty strings and missing image ids become 0. The teacher
        // name and media id stay null. Segment and session are joined by a bullet; a missing one
        // is left out with its bullet.
        return GuidedProgramSectionItemViewItem(
            programId,
            programTitle,
            teaser.orEmpty(),
            level.orEmpty(),
            numberOfSegments.orEmpty(),
            listOfNotNull(currentSegment, currentSession).joinToString(" • "),
            timeCommitment.orEmpty(),
            thumbnailImageId ?: 0,
            topLeftHeaderImageId ?: 0,
            topRightHeaderImageId ?: 0,
            when {
                // Completion is checked first, so isComplete=true with isOptedIn=true yields
                // COMPLETED.
                isComplete -> GuidedProgramSectionViewType.COMPLETED
                // Reached only for incomplete programs; if both flags are false, the result is
                // OPT_IN.
                isOptedIn -> GuidedProgramSectionViewType.IN_PROGRESS
                else -> GuidedProgramSectionViewType.OPT_IN
            },
            teacher,
            teacherMediaId
        )
    }
}
