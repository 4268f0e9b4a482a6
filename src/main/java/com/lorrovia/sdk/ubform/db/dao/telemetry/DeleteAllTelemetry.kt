/*
 * Deletes every row of the telemetry table and returns how many rows were removed.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.sqlite.SQLiteDatabase

internal object DeleteAllTelemetry : (SQLiteDatabase) -> Int {
    override fun invoke(database: SQLiteDatabase) = database.delete("telemetry", null, null)
}
