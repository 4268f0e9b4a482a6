/*
 * Appends each emitted TopicSection to a copy of the topics list and assigns the copy back; topics
 * must already be non-null.
 */
package com.dravivan.android.mode

import kotlinx.coroutines.flow.FlowCollector

class TopicsCollector<T>(private val viewModel: ModeViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        viewModel.modeState.topics.value = viewModel.modeState.topics.value!!.toMutableList().apply {
            value as ModeModule.TopicSection
            add(value)
        }
    }
}
