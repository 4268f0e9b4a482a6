/*
 * Flow error handler that emits one empty list instead of passing the throwable on.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<List<String>>.emitEmptyOnError(e: Throwable) {
    emit(listOf())
}
