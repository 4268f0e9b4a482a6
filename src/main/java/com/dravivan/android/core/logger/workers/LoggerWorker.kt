/*
 * Background job that reads every stored log row, wraps each in a Record and posts them all as one
 * LogBundle, then deletes exactly the rows it sent. The repository is built lazily on first use,
 * joining the shared Retrofit service with a Room database named logger-database.
 */
package com.dravivan.android.core.logger.workers

import android.content.Context
import androidx.room.Room
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dravivan.android.core.logger.data.LogBundle
import com.dravivan.android.core.logger.data.Record
import com.dravivan.android.core.logger.data.network.LoggerNetworkClient
import com.dravivan.android.core.logger.data.room.LoggerDatabase
import unnamed.LoggerRepository
import timber.log.Timber

/**
 * Sends every stored log in one request, deleting the sent rows only after a successful response.
 */
class LoggerWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) :
    CoroutineWorker(context, workerParameters) {

    /**
     * Returns success when nothing is stored or after a sent batch is deleted. Any exception from
     * the database or the network gives failure, which WorkManager does not retry.
     */
    override suspend fun doWork(): Result {
        Timber.d("LOGGER WORKER DO WORK")

        return try {
            val records = ArrayList<Record>()
            // Rows stored after this read are not in the batch, so the delete below leaves them
            // for the next run.
            val databaseItems = repository.database.logDao().findAll()
            databaseItems.forEach {
                records.add(Record(data = it))
            }

            when (records.isEmpty()) {
                true -> {
                    Timber.d("LOGGER WORKER NO RECORDS")
                    Result.success()
                }
                else -> {
                    postLogs(records)
                }
            }
        } catch (t: Exception) {
            Timber.e(t)
            Result.failure()
        }
    }

    private suspend fun postLogs(records: ArrayList<Record>): Result {
        val response = repository.api.postLogs(LogBundle(records = records))

        // When the response is not successful, the rows stay stored and the run ends as failure.
        if (!response.isSuccessful) {
            return Result.failure()
        }

        Timber.d("LOGGER WORKER DELETE POSTS")
        // Deletes by the same Log objects that were sent, so only rows in this batch are removed.
        repository.database.logDao().deleteLogs(records.map { it.data })

        return Result.success()
    }

    private val repository: LoggerRepository by lazy {
        LoggerRepository(
            LoggerNetworkClient.retrofitService,
            Room.databaseBuilder(
                context,
                LoggerDatabase::class.java, "logger-database"
            ).fallbackToDestructiveMigration().build()
        )
    }
}
