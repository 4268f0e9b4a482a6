package com.dravivan.android.common.content

import com.dravivan.android.common.content.domain.ContentActivityGroup
import com.dravivan.android.common.content.network.ContentActivityGroupNetwork

/**
 * Transitions from the network layer to the domain layer.
 */
internal object FetchContentActivityGroupMapper : Function1<ContentActivityGroupNetwork, ContentActivityGroup> {
    override fun invoke(it: ContentActivityGroupNetwork): ContentActivityGroup {
        return it.toDomainObject()
    }
}
