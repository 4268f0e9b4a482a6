/*
 * Builds a topic contract. contentSource is fixed to ContentType.Topic.type, and only the topic,
 * mode, content name and language fields are passed.
 */
package com.dravivan.android.core.common.tracking.events.contracts

class TopicContentContractObject(
    topicId: String?,
    topicName: String? = null,
    language: String?,
    modeId: String? = null,
    modeName: String? = null,
    contentName: String? = null
) : ContentContractObject(
    modeId = modeId,
    modeName = modeName,
    contentSource = ContentType.Topic.type,
    topicId = topicId,
    topicName = topicName,
    contentName = contentName,
    language = language
)
