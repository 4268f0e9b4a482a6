/*
 * Inserts the values into telemetry, replacing any row with the same _id, and returns the new row
 * id or -1 on error.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

internal class InsertWithOnConflictQuery(private val values: ContentValues) : (SQLiteDatabase) -> Long {
    override fun invoke(database: SQLiteDatabase) =
        database.insertWithOnConflict("telemetry", null, values, SQLiteDatabase.CONFLICT_REPLACE)
}
