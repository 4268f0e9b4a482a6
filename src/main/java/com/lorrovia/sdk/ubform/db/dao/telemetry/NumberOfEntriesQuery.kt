/*
 * Counts the rows of the telemetry table, narrowing the Long result to Int.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase

internal object NumberOfEntriesQuery : (SQLiteDatabase) -> Int {
    override fun invoke(database: SQLiteDatabase) =
        DatabaseUtils.queryNumEntries(database, "telemetry").toInt()
}
