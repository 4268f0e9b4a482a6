/*
 * Wraps a MutableStateFlow so that writes are throttled. The first write sets the value and starts
 * a timer coroutine on the given dispatcher, and later writes are dropped until duration
 * milliseconds pass. Collectors see the initial value, then each accepted value.
 */
package com.dravivan.android.core.common.base

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * Emits the initial value immediately upon collection,
 * and emits a single item between the duration.
 * Calling [SingleStateFlow.setValue] within the duration will be ignored.
 */
class SingleStateFlow<T>(
    private val initialValue: T,
    private val dispatcher: CoroutineDispatcher,
    private val duration: Long = TimeUnit.SECONDS.toMillis(1),
) {

    private var job: Job? = null
    private val mutableStateFlow = MutableStateFlow(initialValue)

    suspend fun collect(collector: FlowCollector<in T>) {
        mutableStateFlow.collect(collector)
    }

    var value: T
        get() = mutableStateFlow.value
        set(value) {
            // With the default 1000 ms, writes at 0 ms and 400 ms keep only the first, and a write
            // after the timer clears is accepted again.
            if(job == null) {
                mutableStateFlow.value = value
                job = CoroutineScope(dispatcher).launch {
                    delay(duration)
                    job?.cancel()
                    job = null
                }
            }
        }
}
