package com.dravivan.android.common.content

import com.dravivan.android.common.content.domain.ContentActivity
import com.dravivan.android.common.content.network.ContentActivityNetwork

/**
 * Transitions from the network layer to the domain layer.
 */
internal object ActivityNetworkToDomainMapper : Function1<ContentActivityNetwork, ContentActivity> {
    override fun invoke(it: ContentActivityNetwork): ContentActivity {
        return it.toDomainObject()
    }
}
