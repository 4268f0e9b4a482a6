/*
 * Adds one log entry to the telemetry table. When the caller's count is ten or more, it first
 * reads the row with the lowest ROWID, deletes it by id, and then inserts. flatMapConcat chains
 * these steps so they run in that order. The flow yields the insert's row id, or -1 when the
 * oldest row has no id.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf


internal suspend fun SQLiteDatabase.insertTelemetry(log: LogEntry, count: Int): Flow<Long> {
  // With a full table the oldest log is deleted before the new one is inserted
  return if (count >= 10) {
    // If reading the oldest row fails, the catch handler emits nothing, so neither the delete nor
    // the insert runs.
    toFlow(OldestLogQuery)
      .flatMapConcat { it.readOldestLog() }
      .catch { e -> ignoreOldestLogError(e) }
      .flatMapConcat { oldestLog ->
        oldestLog.id?.let {
          toFlow(DeleteTelemetryById(it)).flatMapConcat {
            val values = ContentValues()
            values.put("_id", log.id)
            values.put("log", log.log)
            toFlow(InsertWithOnConflictQuery(values))
          }
        } ?: flowOf(-1L)
      }
  } else {
    val values = ContentValues()
    values.put("_id", log.id)
    values.put("log", log.log)
    toFlow(InsertWithOnConflictQuery(values))
  }
}
