/*
 * Carries one guided-program session's progress flags, status and identifying fields as a
 * serializable InterfaceDomain value.
 */
package com.dravivan.android.common.content.primavista.model.guidedprogram

import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.content.primavista.InterfaceEntity
import com.dravivan.android.guidedprogram.overview.composable.models.repeatable.SegmentProgressStatus
import kotlinx.serialization.Serializable

/**
 * Because isNext has a default, kotlinx serialization accepts input that lacks it and, under
 * default settings, leaves it out of the output when it is false.
 */
@Serializable
data class GuidedProgramSessionProgress(
    val sessionContentId: Long,
    val contentGroupSlugs: List<String>,
    val sessionNumber: Int,
    val sessionTitle: String,
    val isCurrent: Boolean,
    val hasCompleted: Boolean,
    val status: SegmentProgressStatus,
    val isNext: Boolean = false
) : InterfaceDomain {
    override fun toDatabaseObject(): InterfaceEntity {
        TODO("Not yet implemented")
    }
}
