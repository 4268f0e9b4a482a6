/*
 * Maps the JSON "contentGroupsProgress" array to content groups and wraps the converted groups in
 * a GuidedProgramContentListModule.
 */
package com.dravivan.android.common.content.primavista.network.guidedprogram

import com.dravivan.android.common.content.primavista.model.guidedprogram.GuidedProgramContentListModule
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork
import com.google.gson.annotations.SerializedName

data class GuidedProgramContentGroupListNetwork(
    @SerializedName("contentGroupsProgress")
    val contentList: List<GuidedProgramContentGroupNetwork>
) : InterfaceNetwork {

    /**
     * The groups keep their JSON order. An empty array gives a module with no groups.
     */
    override fun toDomainObject(): GuidedProgramContentListModule =
        GuidedProgramContentListModule(contentList.map { it.toDomainObject() })
}
