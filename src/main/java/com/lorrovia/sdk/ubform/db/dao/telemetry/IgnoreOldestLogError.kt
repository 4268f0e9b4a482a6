/*
 * Flow error handler that drops a failed oldest-log read, so the flow completes without emitting.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import kotlinx.coroutines.flow.FlowCollector


internal suspend fun FlowCollector<LogEntry>.ignoreOldestLogError(e: Throwable) {
    // No op
}
