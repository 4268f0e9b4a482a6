/*
 * Query that selects the log column of every telemetry row, with no ORDER BY.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal class GetAllTelemetryQuery(private val db: SQLiteDatabase) : (SQLiteDatabase) -> Cursor {
    /**
     * The argument is ignored, and the query runs on the database given to the constructor.
     */
    override fun invoke(it: SQLiteDatabase) =
        db.rawQuery(String.format("SELECT %s FROM %s;", "log", "telemetry"), null)
}
