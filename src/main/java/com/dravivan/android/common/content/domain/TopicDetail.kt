/*
 * Pairs a topic with the categories shown for it.
 */
package com.dravivan.android.common.content.domain

import com.dravivan.android.topic.ui.models.Topic

data class TopicDetail(
    val topic: Topic,
    val categories: List<TopicCategory>
)
