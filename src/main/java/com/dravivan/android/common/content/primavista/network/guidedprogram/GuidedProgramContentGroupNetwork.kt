/*
 * Converts one parsed content group of a guided program into a GuidedProgramContentGroup. The
 * group type string is parsed by GuidedProgramContentGroupType.fromString. Missing text fields
 * become empty strings, and each program tile is converted in order.
 */
package com.dravivan.android.common.content.primavista.network.guidedprogram

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentGroup
import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentGroupType
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.google.gson.annotations.SerializedName

data class GuidedProgramContentGroupNetwork(
    @SerializedName("contentGroupType")
    val contentGroupType: String,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("sessionContentTiles")
    val programContent: List<ProgramContentNetwork>
) : InterfaceNetwork {

    override fun toDomainObject(): GuidedProgramContentGroup =
        GuidedProgramContentGroup(
            GuidedProgramContentGroupType.fromString(contentGroupType),
            title ?: "",
            description ?: "",
            programContent.map { it.toDomainObject() }
        )
}
