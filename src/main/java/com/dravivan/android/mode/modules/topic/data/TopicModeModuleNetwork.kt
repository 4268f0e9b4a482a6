package com.dravivan.android.mode.modules.topic.data

import com.google.gson.annotations.SerializedName

/**
 * The topics module as the layout's module url serves it: its title and its topics in order.
 */
data class TopicModeModuleNetwork(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("topics")
    val topics: List<TopicModeModuleTopicItem>?
)
