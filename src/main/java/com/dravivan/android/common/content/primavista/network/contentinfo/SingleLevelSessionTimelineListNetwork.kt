/*
 * Holds a list of session timeline records parsed from the network and turns it into a
 * SingleLevelSessionTimelineList.
 */
package com.dravivan.android.common.content.primavista.network.contentinfo

import com.dravivan.android.common.content.primavista.model.SingleLevelSessionTimelineList
import com.dravivan.android.core.common.base.mapper.toDomainObjects
import com.dravivan.android.core.common.content.primavista.InterfaceNetwork

data class SingleLevelSessionTimelineListNetwork(
    val list: List<SingleLevelSessionTimelineNetwork>
) : InterfaceNetwork {

    override fun toDomainObject(): SingleLevelSessionTimelineList =
        SingleLevelSessionTimelineList(list.toDomainObjects())
}
