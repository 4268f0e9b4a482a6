/*
 * Room database with one DAO accessor, which the upload worker opens and closes.
 */
package com.calretix.android.logger.data.room

import androidx.room.RoomDatabase
import unnamed.LoggerDao

internal abstract class LoggerDatabase : RoomDatabase() {
    abstract fun loggerDao(): LoggerDao
}
