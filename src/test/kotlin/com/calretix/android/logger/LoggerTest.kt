/*
 * Runs the Logger singleton against a LogRepository whose LogApi puts every RemoteLog it receives
 * into a queue, so each test can read what would have gone over the network. Logger's state is
 * global, so setUp resets the queue, repository, exception filter, device id and verbose flag
 * before every test. Results are read with a timed poll, which lets a send arrive after the log
 * call has returned.
 */
package com.calretix.android.logger

import com.calretix.android.logger.data.LogApi
import com.calretix.android.logger.data.LogRemote
import com.calretix.android.logger.data.LogRepository
import com.calretix.android.logger.data.RemoteLog
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoggerTest {
    /**
     * The queue is shared by the fake API, which puts into it, and the test, which polls it. A
     * blocking queue lets the test wait for a send without a fixed sleep.
     */
    private val sent = LinkedBlockingQueue<RemoteLog>()

    @Before
    fun setUp() {
        sent.clear()
        Logger.repository = LogRepository(LogRemote(object : LogApi {
            override suspend fun send(log: RemoteLog) {
                sent.put(log)
            }
        }))
        // The filter holds class names as strings, so canonicalName is used. Only
        // IllegalStateException is listed, and the throwable test relies on that to have its first
        // log dropped.
        Logger.filterExceptions = setOf(IllegalStateException::class.java.canonicalName!!)
        Logger.loggingDeviceID = "device-1"
        Logger.verboseLogging = false
    }

    /**
     * Waits up to two seconds and returns null on timeout, so a send that never happens fails the
     * test instead of hanging it.
     */
    private fun nextSent(): RemoteLog? = sent.poll(2, TimeUnit.SECONDS)

    @Test
    fun errorIsSentWithItsFieldsAndTheLatestExtras() {
        Logger.clearExtra()
        Logger.addExtra("flag", "a")
        Logger.addExtra("other", "1")
        // Adding "flag" again after "other" is why the expected list is other=1 then flag=b: the
        // later value replaces the earlier one and the key moves to the end.
        Logger.addExtra("flag", "b")
        Logger.logError("boom")
        // Clearing right after logError shows that the extras were captured when the error was
        // logged, not when the send ran.
        Logger.clearExtra()
        val log = nextSent()!!
        assertEquals(listOf("other" to "1", "flag" to "b"), log.extraFields)
        assertEquals("error", log.level)
        assertEquals("boom", log.message)
        assertEquals("device-1", log.deviceId)
        // The os field is expected to be set to "Android" without the test supplying it.
        assertEquals("Android", log.os)
    }

    @Test
    fun belowErrorIsSentOnlyWhenVerboseAndDebugNever() {
        // Info with verbose off, and debug with verbose off or on, are all expected to send
        // nothing. Only the warning logged after verbose is turned on should arrive.
        Logger.logInfo("quiet")
        Logger.logDebug("never")
        Logger.verboseLogging = true
        Logger.logDebug("never either")
        Logger.logWarning("loud")
        assertEquals("loud", nextSent()!!.message)
        // The short extra poll checks that nothing else came after the warning.
        assertNull(sent.poll(300, TimeUnit.MILLISECONDS))
    }

    @Test
    fun filteredThrowableIsDroppedAndOthersKeepAppFramesWithMessage() {
        // This class is in setUp's filter, so this call must not send anything.
        Logger.logThrowable(IllegalStateException("filtered"))
        val error = IllegalArgumentException("bad")
        // Two frames are given: one in the app package and one platform thread frame, which the
        // logger is expected to drop.
        error.stackTrace = arrayOf(
            StackTraceElement("com.dravivan.android.Foo", "run", "Foo.kt", 1),
            StackTraceElement("java.lang.Thread", "run", "Thread.java", 2)
        )
        Logger.logThrowableWithMessage(error, "while loading")
        val log = nextSent()!!
        // The expected message is the caller's text, a newline, then the throwable's toString.
        assertEquals("while loading\n$error", log.message)
        assertEquals(listOf("com.dravivan.android.Foo"), log.stackTrace!!.map { it.className })
        // An empty queue here proves the filtered throwable sent nothing.
        assertTrue(sent.isEmpty())
    }
}
