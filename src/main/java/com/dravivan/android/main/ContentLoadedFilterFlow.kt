package com.dravivan.android.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.d30

class ContentLoadedFilterFlow(
    private val upstream: Flow<d30>
) : Flow<d30> {
    /**
     * Each collection wraps its own collector in a fresh filter.
     */
    override suspend fun collect(collector: FlowCollector<d30>) {
        upstream.collect(ContentLoadedFilterCollector(collector))
    }
}
