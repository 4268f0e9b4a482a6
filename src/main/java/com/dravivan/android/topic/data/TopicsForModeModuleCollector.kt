/*
 * Forwards each topic list to the wrapped collector, cut to its first six topics; shorter lists
 * pass through whole.
 */
package com.dravivan.android.topic.data

import com.dravivan.android.topic.ui.models.Topic
import kotlinx.coroutines.flow.FlowCollector

class TopicsForModeModuleCollector(private val downstream: FlowCollector<List<Topic>>) : FlowCollector<List<Topic>> {

    override suspend fun emit(value: List<Topic>) {
        downstream.emit(value.take(6))
    }
}
