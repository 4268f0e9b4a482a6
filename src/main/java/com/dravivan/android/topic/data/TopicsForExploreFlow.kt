package com.dravivan.android.topic.data

import com.dravivan.android.topic.ui.models.Topic
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow used by [TopicRepository.getTopicsForExplore] that emits each upstream
 * list of topics sorted for explore.
 */
class TopicsForExploreFlow(private val upstream: Flow<List<Topic>>) : Flow<List<Topic>> {

    override suspend fun collect(collector: FlowCollector<List<Topic>>) {
        // Each upstream list is sorted anew on every emission, and an empty list is emitted as
        // empty.
        upstream.collect { topics ->
            collector.emit(topics.sortedWith(TopicSortComparator<Topic>()))
        }
    }
}
