package com.dravivan.android.main

import kotlinx.coroutines.flow.FlowCollector

/**
 * Each value must be a MainState whatever T is, or the cast throws.
 */
class ContentLoadedFilterCollector<T>(
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Only states whose content has loaded are passed on.
        if ((value as MainState).bottomContentState is BottomContentState.Content) {
            downstream.emit(value)
        }
    }
}
