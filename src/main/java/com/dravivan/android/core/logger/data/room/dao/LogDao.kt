package com.dravivan.android.core.logger.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dravivan.android.core.logger.data.room.entity.Log

/**
 * The stored logs: LoggerImpl inserts, LoggerWorker reads them all and deletes the ones it sent.
 */
@Dao
interface LogDao {
    @Insert
    fun insertLog(log: Log)

    @Query("SELECT * FROM logs")
    fun findAll(): List<Log>

    @Query("DELETE FROM logs")
    fun deleteAll()

    @Delete
    fun deleteLogs(logs: List<Log>)
}
