/*
 * Converts a whole list of network activity records into domain activities in one call, as a
 * stateless singleton function that can be passed wherever a list mapper is expected.
 */
package com.dravivan.android.common.content

import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.network.ContentActivityNetwork
import com.dravivan.android.core.common.base.mapper.toDomainObjects

/**
 * Transitions from the network layer to the domain layer.
 */
internal object ActivitiesNetworkToDomainMapper : Function1<List<ContentActivityNetwork>, List<ContentActivity>> {
    override fun invoke(it: List<ContentActivityNetwork>): List<ContentActivity> {
        return it.toDomainObjects()
    }
}
