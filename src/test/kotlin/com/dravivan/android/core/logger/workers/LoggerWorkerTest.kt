package com.dravivan.android.core.logger.workers

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.dravivan.android.core.logger.data.room.LoggerDatabase
import com.dravivan.android.core.logger.data.room.entity.Log
import com.dravivan.android.stubserver.ApiStubServer
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The log service's client is built once per class loader from logs.host; the logger's package
 * instrumented here gives this test a class loader of its own, whatever ran before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dravivan.android.core.logger"])
class LoggerWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun `the worker sends the stored logs to the log service and then deletes them`() = ApiStubServer().use { server ->
        System.setProperty("logs.host", server.url)
        val db = Room.databaseBuilder(app, LoggerDatabase::class.java, "logger-database").allowMainThreadQueries().build()
        db.logDao().insertLog(
            Log("2026-01-01T10:00:00", "error", "user-1", "upload failed", "device", "35", "robolectric", "3.12.1",
                emptyList(), null, "", "")
        )

        val result = runBlocking(Dispatchers.IO) { TestListenableWorkerBuilder<LoggerWorker>(app).build().doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val sent = URL("${server.url}/logs").readText()
        assertTrue(sent, "\"message\":\"upload failed\"" in sent && "\"partition-key\":\"ds-1\"" in sent)
        assertEquals(emptyList<Log>(), db.logDao().findAll())
        db.close()
    }
}
