package com.dravivan.android.topic.network

import androidx.annotation.Keep
import unnamed.bq6

@Keep
data class TopicsModuleNetwork(
    @bq6("title")
    val title: String,
    @bq6("topics")
    val topics: List<TopicNetwork>
)
