package com.dravivan.android.main

import kotlinx.coroutines.flow.FlowCollector
import unnamed.d30

/**
 * Each value must be a d30 whatever T is, or the cast throws.
 */
class ContentLoadedFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only states whose content has loaded are passed on.
        if ((value as d30).a is MainContentState.Loaded) {
            downstream.emit(value)
        }
    }
}
