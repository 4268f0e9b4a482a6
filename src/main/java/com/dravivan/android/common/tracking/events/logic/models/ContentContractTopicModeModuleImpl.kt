/*
 * Adapts a TopicModeModuleTopicItem to ContentContractInterface. The id and location are read once
 * when the object is built. The contract object is made on each call through ContentContractMapper
 * with the caller's mode parameters.
 */
package com.dravivan.android.common.tracking.events.logic.models

import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic
import com.dravivan.android.core.common.tracking.events.contracts.ContentContractObject
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleTopicItem

class ContentContractTopicModeModuleImpl(
    private val topic: TopicModeModuleTopicItem
) : ContentContractInterface {
    override val id: String = topic.id
    override val location: String = topic.location
    override fun getContentContractObject(
        params: ContentScrollFireLogic.DefaultModeParams
    ): ContentContractObject =
        ContentContractMapper.toTopicContentContract(topic, params)
}
