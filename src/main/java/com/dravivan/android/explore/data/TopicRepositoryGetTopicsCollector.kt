package com.dravivan.android.explore.data

import unnamed.lc1

/**
 * Sorts each emitted list of topics before passing it downstream.
 */
class TopicRepositoryGetTopicsCollector<T>(private val downstream: lc1<List<ContentTopicDb>>) : lc1<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val items = value as List<ContentTopicDb>
        // Sorted ascending by priority; the sort is stable, so equal priorities keep their emitted
        // order.
        downstream.emit(items.sortedWith(compareBy<ContentTopicDb> {
            it.priority
        }))
    }
}
