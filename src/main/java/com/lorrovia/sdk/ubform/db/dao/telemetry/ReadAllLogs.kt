/*
 * Collects the first column of each cursor row into a list, closes the cursor, and emits that list
 * once; a cursor with no rows yields an empty list.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.Cursor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal suspend fun Cursor.readAllLogs(): Flow<List<String>> {
    val logs = mutableListOf<String>()
    while (moveToNext()) {
        logs.add(getString(0))
    }
    close()
    return flowOf(logs.toList())
}
