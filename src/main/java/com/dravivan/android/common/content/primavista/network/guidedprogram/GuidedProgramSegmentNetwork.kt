package com.dravivan.android.common.content.primavista.network.guidedprogram

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramSegment
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.google.gson.annotations.SerializedName

/**
 * Represents the [GuidedProgramSegmentNetwork] data object
 *
 * @property label Label of the segment
 * @property topic Topic assigned to that segment
 * @property focuses Focuses describing that segment
 * @property current True if this segment is the current segment
 * @property hasCompleted True if this segment has completed
 * @property isNext True if this segment is the next segment
 * @property sessionsProgress List of sessions, each with their own progress. Note: Might be null.
 */
data class GuidedProgramSegmentNetwork(
        @SerializedName("label") val label: String,
        @SerializedName("topic") val topic: String,
        @SerializedName("focuses") val focuses: List<String>,
        @SerializedName("current") val current: Boolean,
        @SerializedName("hasCompleted") val hasCompleted: Boolean,
        @SerializedName("isNext") val isNext: Boolean,
        @SerializedName("sessionsProgress") val sessionsProgress: List<SessionProgressNetwork>? = null
) : InterfaceNetwork {

    /**
     * Represents the object as it is used by the domain layer.
     *
     * @return [GuidedProgramSegment] domain form of the object.
     */
    override fun toDomainObject(): GuidedProgramSegment {
        // A JSON null entry inside the array can reach the list despite its non-null element type,
        // so filterNotNull drops such entries before mapping. A null or absent sessionsProgress
        // becomes an empty list. The domain object therefore never receives null sessions, and
        // callers need not check for it.
        return GuidedProgramSegment(
                label,
                topic,
                focuses,
                current,
                hasCompleted,
                isNext,
                sessionsProgress = sessionsProgress?.filterNotNull()?.map { it.toDomainObject() } ?: emptyList()
        )
    }
}
