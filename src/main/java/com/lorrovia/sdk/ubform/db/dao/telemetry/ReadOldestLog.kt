package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.Cursor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf


/**
 * Reads the first row of a possibly null cursor into one LogEntry, treating column 0 as the key
 * and column 1 as the log, and closes the cursor afterwards.
 */
internal suspend fun Cursor?.readOldestLog(): Flow<LogEntry> {
    var key: String? = null
    var log: String? = null
    this?.apply {
        if (moveToFirst()) {
            key = getString(0)
            log = getString(1)
        }
        close()
    }
    // A null or empty cursor still emits a LogEntry with a null key and log, which insertTelemetry
    // turns into -1 without inserting.
    return flowOf(LogEntry(key, log))
}
