/*
 * Maps three kinds of topic source to a TopicContentContractObject by combining the source's id
 * and tracking name with the language, mode id and mode name from DefaultModeParams. The podcast
 * and Topic overloads pass the name twice, as the second and sixth arguments, while the
 * topic-mode-module overload passes only five arguments.
 */
package com.dravivan.android.common.tracking.events.logic.models

import com.dravivan.android.common.tracking.events.logic.ContentScrollFireLogic
import com.dravivan.android.core.common.tracking.events.contracts.TopicContentContractObject
import com.dravivan.android.mode.modules.topic.data.TopicModeModuleTopicItem
import com.dravivan.android.topic.ui.models.Topic
import unnamed.PodcastTopicCollection

object ContentContractMapper {
    /**
     * The podcast name comes from the nested podcastTopic.contentName rather than from the
     * collection itself.
     */
    fun toTopicContentContract(
        topicCollection: PodcastTopicCollection,
        params: ContentScrollFireLogic.DefaultModeParams
    ): TopicContentContractObject =
        TopicContentContractObject(
            topicCollection.id,
            topicCollection.podcastTopic.contentName,
            params.language,
            params.modeId,
            params.modeName,
            topicCollection.podcastTopic.contentName
        )

    /**
     * Only five arguments are passed here, unlike the other two overloads.
     */
    fun toTopicContentContract(
        topic: TopicModeModuleTopicItem,
        params: ContentScrollFireLogic.DefaultModeParams
    ): TopicContentContractObject = TopicContentContractObject(
        topic.id,
        topic.trackingName,
        params.language,
        params.modeId,
        params.modeName
    )

    fun toTopicContentContract(
        topic: Topic,
        params: ContentScrollFireLogic.DefaultModeParams
    ): TopicContentContractObject = TopicContentContractObject(
        topic.id,
        topic.trackingName,
        params.language,
        params.modeId,
        params.modeName,
        topic.trackingName
    )
}
