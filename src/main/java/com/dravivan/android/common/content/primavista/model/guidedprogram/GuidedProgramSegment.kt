/*
 * Models one serializable guided-program segment; every property has a default, so `{}` decodes to
 * a blank segment with empty lists and all flags false.
 */
package com.dravivan.android.common.content.primavista.model.guidedprogram

import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.content.primavista.InterfaceEntity
import kotlinx.serialization.Serializable

/**
 * The generated serializer is what GuidedProgramSegmentsProgressModule uses to turn its segment
 * list into JSON.
 */
@Serializable
data class GuidedProgramSegment(
    val label: String = "",
    val topic: String = "",
    val focuses: List<String> = emptyList(),
    val current: Boolean = false,
    val hasCompleted: Boolean = false,
    val isNext: Boolean = false,
    val showExpanded: Boolean = false,
    val sessionsProgress: List<GuidedProgramSessionProgress> = emptyList()
): InterfaceDomain
{
    override fun toDatabaseObject(): InterfaceEntity {
        TODO("Not yet implemented")
    }
}
