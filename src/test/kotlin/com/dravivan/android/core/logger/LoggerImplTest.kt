/*
 * Logs an info line and an error line through the LoggerImpl singleton, then reads the logger's
 * Room database "logger-database" until a row appears. Only the error is expected there. It should
 * carry the user id set before it, no trace, and a partition key of "ds-" plus its partitionId.
 */
package com.dravivan.android.core.logger

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.logger.data.Record
import com.dravivan.android.core.logger.data.room.LoggerDatabase
import com.dravivan.android.core.logger.data.room.entity.Log
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoggerImplTest {

    @Test
    fun errorsAreStoredForTheUploadAndInfoIsNot() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        LoggerImpl.init(context)
        LoggerImpl.setUserId("user-1")
        LoggerImpl.info("not kept without debug")
        LoggerImpl.error("broken")

        val dao = Room.databaseBuilder(context, LoggerDatabase::class.java, "logger-database")
            .allowMainThreadQueries().build().logDao()
        var logs = emptyList<Log>()
        // Rows are written off the test thread, so the test reads up to 50 times, 100 ms apart
        // (about 5 seconds), and stops at the first non-empty result.
        repeat(50) { if (logs.isEmpty()) { Thread.sleep(100); logs = dao.findAll() } }

        // single fails on zero rows or on several, so this also checks that the info line was not
        // stored.
        val log = logs.single()
        assertEquals("error", log.level)
        assertEquals("user-1", log.userId)
        assertEquals("broken", log.message)
        assertNull(log.errorTrace)
        assertEquals("ds-${log.partitionId}", Record(log).partitionKey)
    }
}
