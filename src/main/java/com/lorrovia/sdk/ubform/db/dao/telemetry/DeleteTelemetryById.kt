/*
 * Deletes the telemetry row whose _id equals the given id and reports true only when at least one
 * row was removed.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.sqlite.SQLiteDatabase

internal class DeleteTelemetryById(private val id: String) : (SQLiteDatabase) -> Boolean {

    override fun invoke(database: SQLiteDatabase): Boolean {
        return database.delete("telemetry", "_id=?", arrayOf(id)) > 0
    }
}
