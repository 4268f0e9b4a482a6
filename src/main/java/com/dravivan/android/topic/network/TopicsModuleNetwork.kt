/*
 * Gson model for a titled group of topics. @Keep and @SerializedName keep the JSON keys bound
 * after shrinking.
 */
package com.dravivan.android.topic.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TopicsModuleNetwork(
    @SerializedName("title")
    val title: String,
    @SerializedName("topics")
    val topics: List<TopicNetwork>
)
