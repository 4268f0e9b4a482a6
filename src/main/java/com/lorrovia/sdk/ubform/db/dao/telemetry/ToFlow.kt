package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs the query on this database when the flow is collected and emits its one result.
 */
internal fun <T> SQLiteDatabase.toFlow(query: (SQLiteDatabase) -> T): Flow<T> =
    flow { emit(query(this@toFlow)) }
