package com.dravivan.android.common.database

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Runs migration statements one after another, in the order given.
 */
object MigrationHelper {
    @JvmStatic
    fun execute(database: SupportSQLiteDatabase, vararg statements: String) {
        statements.forEach { database.execSQL(it) }
    }
}
