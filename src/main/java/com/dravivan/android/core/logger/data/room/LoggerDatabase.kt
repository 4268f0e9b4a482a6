/*
 * Room database with a single Log table, whose list-typed columns are stored as JSON text through
 * the stack trace and flag converters.
 */
package com.dravivan.android.core.logger.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dravivan.android.core.logger.data.converters.FlagListTypeConverter
import com.dravivan.android.core.logger.data.converters.StacktraceTypeConverter
import com.dravivan.android.core.logger.data.room.entity.Log
import com.dravivan.android.core.logger.data.room.dao.LogDao

/**
 * The worker builds this database with destructive fallback, so raising the version without a
 * migration drops all stored logs.
 */
@Database(entities = [Log::class], version = 2, exportSchema = false)
@TypeConverters(StacktraceTypeConverter::class, FlagListTypeConverter::class)
abstract class LoggerDatabase : RoomDatabase() {
    abstract fun logDao(): LogDao
}
