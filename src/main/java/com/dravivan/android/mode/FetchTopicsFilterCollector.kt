/*
 * Flow collector that forwards a TopicModeModuleItem only when it has at least one topic; any
 * other value type throws on the cast.
 */
package com.dravivan.android.mode

import com.dravivan.android.mode.modules.topic.data.TopicModeModuleItem
import kotlinx.coroutines.flow.FlowCollector

class FetchTopicsFilterCollector<T>(private val upstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as TopicModeModuleItem
        if (value.topics.isNotEmpty()) {
            upstream.emit(value)
        }
    }
}
