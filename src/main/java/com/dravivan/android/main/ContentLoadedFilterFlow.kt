/*
 * Filters a MainState flow down to states with loaded bottom content.
 */
package com.dravivan.android.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ContentLoadedFilterFlow(
    private val upstream: Flow<MainState>
) : Flow<MainState> {
    override suspend fun collect(collector: FlowCollector<MainState>) {
        // Each collect call wraps its collector afresh.
        upstream.collect(ContentLoadedFilterCollector(collector))
    }
}
