/*
 * Selects the telemetry row with the smallest ROWID, or no row when the table is empty.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

internal object OldestLogQuery : (SQLiteDatabase) -> Cursor {

    /**
     * readOldestLog reads column 0 as the id and column 1 as the log, so SELECT * depends on the
     * table's column order.
     */
    override fun invoke(database: SQLiteDatabase) =
        database.rawQuery(String.format("SELECT * FROM %s ORDER BY ROWID ASC LIMIT 1;", "telemetry"), null)
}
