/*
 * Background job that uploads all stored log records in one request and clears the store once the
 * server accepts them. doWork reads every record through the repository, wraps each as a LogEntry,
 * and passes the list to postLogs. The database opens lazily and closes in finally, whatever the
 * outcome.
 */
package com.calretix.android.logger.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.calretix.android.logger.Logger
import com.calretix.android.logger.data.network.LoggerNetworkClient
import com.calretix.android.logger.data.room.LoggerDatabase
import unnamed.DatabaseBuilders
import unnamed.ErrorLogger
import unnamed.LogEntry
import unnamed.LogRequest
import unnamed.LoggerRepository

internal class LoggerWorker(private val context: Context, workerParameters: WorkerParameters) :
    CoroutineWorker(context, workerParameters) {

    /**
     * Kept as a Lazy object rather than a delegate so finally can check isInitialized without
     * opening the database.
     */
    private val database = lazy {
        DatabaseBuilders.databaseBuilder(context, "logger-database", LoggerDatabase::class.java)
            .apply { c() }
            .build()
    }

    private val repository by lazy {
        LoggerRepository(
            LoggerNetworkClient.retrofitService,
            database.value
        )
    }

    override suspend fun doWork(): Result {
        return try {
            val logEntries: ArrayList<LogEntry> = arrayListOf()
            repository.findAll().forEach {
                logEntries.add(LogEntry(it))
            }

            // An empty store ends with success and no network call.
            if (logEntries.isEmpty()) {
                Logger.logDebug("WORKER NO RECORDS")
                return Result.success()
            }

            return postLogs(logEntries)
        } catch (e: Exception) {
            ErrorLogger.logError(e)
            Result.failure()
        } finally {
            // Skips close when the database was never built.
            if (database.isInitialized()) {
                database.value.close()
            }
        }
    }

    private suspend fun postLogs(logEntries: ArrayList<LogEntry>): Result {
        val logRequest = LogRequest(logEntries)
        val networkResponse = repository.sendLogs(logRequest)
        // On a failed response the records stay stored, so nothing is deleted before it is sent.
        if (!networkResponse.isSuccessful) {
            return Result.failure()
        }

        Logger.logDebug("WORKER DELETE")
        repository.deleteAll()
        return Result.success()
    }
}
