/*
 * Logs a caught flow error through the model's logger, emitting no replacement value.
 */
package com.dravivan.android.main

import kotlinx.coroutines.flow.FlowCollector

class ContentLoadedErrorHandler(
    private val model: MainViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        model.logger.error(e)
    }
}
