/*
 * Flow collector that wraps each TopicModeModuleItem in a ModeModule.TopicSection before
 * forwarding it; any other value type throws on the cast.
 */
package com.dravivan.android.mode

import com.dravivan.android.mode.modules.topic.data.TopicModeModuleItem
import kotlinx.coroutines.flow.FlowCollector

class FetchTopicsWrapCollector<T>(private val upstream: FlowCollector<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as TopicModeModuleItem
        upstream.emit(ModeModule.TopicSection(value) as T)
    }
}
