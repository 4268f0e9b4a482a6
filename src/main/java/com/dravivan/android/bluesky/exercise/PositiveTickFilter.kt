/*
 * Passes only strictly positive values on to the wrapped collector.
 */
package com.dravivan.android.bluesky.exercise

import kotlinx.coroutines.flow.FlowCollector

class PositiveTickFilter(private val upstream: FlowCollector<Long>) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        when {
            // Zero and negative values are dropped silently, so they never reach upstream.
            value > 0L -> upstream.emit(value)
        }
    }
}
