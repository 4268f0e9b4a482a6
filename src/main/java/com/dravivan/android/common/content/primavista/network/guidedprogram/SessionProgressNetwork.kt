/*
 * Parses one session's progress within a guided program and converts it to the domain form. The
 * raw flags are kept, and a single status is also derived from them.
 */
package com.dravivan.android.common.content.primavista.network.guidedprogram

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSessionProgress
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.dravivan.android.guidedprogram.overview.composable.models.repeatable.SegmentProgressStatus
import com.google.gson.annotations.SerializedName

data class SessionProgressNetwork(
    @SerializedName("sessionContentId")
    val sessionContentId: Long,
    @SerializedName("contentGroupSlugs")
    val contentGroupSlugs: List<String>,
    @SerializedName("sessionNumber")
    val sessionNumber: Int,
    @SerializedName("sessionTitle")
    val sessionTitle: String,
    @SerializedName("isCurrent")
    val isCurrent: Boolean,
    @SerializedName("hasCompleted")
    val hasCompleted: Boolean,
    @SerializedName("isNext")
    val isNext: Boolean,
) : InterfaceNetwork {
    override fun toDomainObject(): GuidedProgramSessionProgress {
        return GuidedProgramSessionProgress(
            sessionContentId = sessionContentId,
            contentGroupSlugs = contentGroupSlugs,
            sessionNumber = sessionNumber,
            sessionTitle = sessionTitle,
            isCurrent = isCurrent,
            hasCompleted = hasCompleted,
            status = when {
                // The order of these checks decides precedence. isNext wins over everything, so a
                // session with isNext true and hasCompleted true becomes TIME_LOCKED, not
                // COMPLETED.
                isNext -> SegmentProgressStatus.TIME_LOCKED
                hasCompleted -> SegmentProgressStatus.COMPLETED
                // This is reached only when isNext and hasCompleted are both false. For example,
                // isCurrent true gives ACCESSIBLE, and all three flags false falls through to
                // INACCESSIBLE.
                isCurrent -> SegmentProgressStatus.ACCESSIBLE
                else -> SegmentProgressStatus.INACCESSIBLE
            },
            isNext = isNext,
        )
    }
}
