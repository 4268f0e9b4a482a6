/*
 * Runs LoggerWorker against local HTTP servers and checks what it does with the rows in the
 * logger's Room database. The worker takes the service address from the logs.host system property,
 * which each case sets before the worker runs. The first case expects the stored error to reach
 * the stub server's /logs with its partition key, and the table to be empty afterwards. The second
 * case inserts a new row while the upload request is being handled and expects only the uploaded
 * row to be deleted.
 */
package com.dravivan.android.core.logger.workers

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.dravivan.android.core.logger.data.room.LoggerDatabase
import com.dravivan.android.core.logger.data.room.entity.Log
import com.dravivan.android.stubserver.ApiStubServer
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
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

        // Runs doWork off the test thread, which Robolectric treats as the main thread, and blocks
        // until it returns a result.
        val result = runBlocking(Dispatchers.IO) { TestListenableWorkerBuilder<LoggerWorker>(app).build().doWork() }

        assertEquals(ListenableWorker.Result.success(), result)
        val sent = URL("${server.url}/logs").readText()
        // The assertion message is the whole received text, so a failure shows exactly what was
        // sent.
        assertTrue(sent, "\"message\":\"upload failed\"" in sent && "\"partition-key\":\"ds-1\"" in sent)
        assertEquals(emptyList<Log>(), db.logDao().findAll())
        db.close()
    }

    @Test
    fun `a log stored while the upload is in flight stays stored`() {
        val db = Room.databaseBuilder(app, LoggerDatabase::class.java, "logger-database").allowMainThreadQueries().build()
        fun log(message: String) = Log("2026-01-01T10:00:00", "error", "user-1", message, "device", "35", "robolectric",
            "3.12.1", emptyList(), null, "", "")
        db.logDao().insertLog(log("upload failed"))
        // The log service's client keeps the address it was first built with: this service answers
        // there when a case before set one.
        val port = System.getProperty("logs.host")?.let { URL(it).port } ?: 0
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        // The handler reads the request first and only then inserts "retry failed". The new row
        // therefore lands after the worker has read its rows but before it gets the answer.
        server.createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            db.logDao().insertLog(log("retry failed"))
            // 2 is the byte length of the "{}" body.
            exchange.sendResponseHeaders(200, 2)
            exchange.responseBody.use { it.write("{}".toByteArray()) }
        }
        server.start()
        System.setProperty("logs.host", "http://localhost:${server.address.port}")

        val result = runBlocking(Dispatchers.IO) { TestListenableWorkerBuilder<LoggerWorker>(app).build().doWork() }

        server.stop(0)
        assertEquals(ListenableWorker.Result.success(), result)
        assertEquals(listOf("retry failed"), db.logDao().findAll().map { it.message })
        db.close()
    }
}
