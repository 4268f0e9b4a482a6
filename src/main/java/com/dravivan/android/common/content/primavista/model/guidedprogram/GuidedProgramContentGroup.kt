/*
 * Serializable group of program content with a group type, plus a title and description that both
 * default to empty, exposing whether the group is a bonus group.
 */
package com.dravivan.android.common.content.primavista.model.guidedprogram

import com.dravivan.android.core.common.content.primavista.InterfaceDomain
import com.dravivan.android.core.common.content.primavista.InterfaceEntity
import kotlinx.serialization.Serializable

@Serializable
data class GuidedProgramContentGroup(
    var contentGroupType: GuidedProgramContentGroupType,
    var title: String = "",
    var description: String = "",
    var programContent: List<ProgramContent>,
) : InterfaceDomain {
    /**
     * Set once at construction, so reassigning contentGroupType later leaves this flag at its
     * original value.
     */
    val isBonusActivity: Boolean = contentGroupType == GuidedProgramContentGroupType.BONUS

    override fun toDatabaseObject(): InterfaceEntity {
        TODO("Not yet implemented")
    }
}
