/*
 * Writes a batch of log entries into the telemetry table up to a cap of ten rows and returns how
 * many entries it wrote.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.content.ContentValues
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase


internal class InsertMultiple(private val db: SQLiteDatabase, private val logs: List<LogEntry>) :
    (SQLiteDatabase) -> Int {
    override fun invoke(database: SQLiteDatabase): Int {
        // Only as many logs as still fit below the limit of 10 entries are inserted
        val entriesLeftInTable = 10 - DatabaseUtils.queryNumEntries(db, "telemetry").toInt()
        // Entries that are equal as LogEntry values are collapsed first, so 5 logs that include 2
        // equal ones count as 4.
        val distinctLogs = logs.distinct()
        // With 3 free slots and 4 distinct logs, only the first 3 in list order are kept.
        val logsToInsert = distinctLogs.subList(0, minOf(distinctLogs.size, entriesLeftInTable))
        for (log in logsToInsert) {
            val values = ContentValues()
            values.put("_id", log.id)
            values.put("log", log.log)
            // CONFLICT_REPLACE overwrites a row with the same _id instead of failing.
            database.insertWithOnConflict(
                "telemetry",
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
            )
        }
        // The count is of entries passed to the insert, not of inserts that returned a row id.
        return logsToInsert.size
    }
}
