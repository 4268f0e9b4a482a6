/*
 * Adapts a PodcastTopicCollection to ContentContractInterface. Its location comes from the nested
 * topicLocation. The tracking contract is built on demand by ContentContractMapper from the stored
 * collection and the mode parameters passed in.
 */
package com.dravivan.android.common.tracking.events.logic.models

import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic
import com.dravivan.android.core.common.tracking.events.contracts.ContentContractObject
import unnamed.PodcastTopicCollection

class PodcastTopicContentContract(
    private val topicCollection: PodcastTopicCollection
) : ContentContractInterface {
    override val id: String = topicCollection.id
    override val location: String = topicCollection.topicLocation.location

    override fun getContentContractObject(
        params: ContentScrollFireLogic.DefaultModeParams
    ): ContentContractObject =
        ContentContractMapper.toTopicContentContract(topicCollection, params)
}
