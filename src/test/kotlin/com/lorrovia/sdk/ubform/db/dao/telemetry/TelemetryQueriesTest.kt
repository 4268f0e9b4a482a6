/*
 * Runs the telemetry queries against an in-memory SQLite database whose telemetry table is created
 * for each test instance and closed after each test. allLogs reads the table back through the
 * flow-based GetAllTelemetryQuery, so every assertion compares log texts in the order that query
 * returns them.
 */
package com.lorrovia.sdk.ubform.db.dao.telemetry

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TelemetryQueriesTest {
    /**
     * create(null) opens a database with no file behind it, so nothing persists between tests.
     */
    private val db = SQLiteDatabase.create(null).apply {
        execSQL("CREATE TABLE telemetry (_id TEXT PRIMARY KEY, log TEXT)")
    }

    @After
    fun tearDown() = db.close()

    private fun allLogs(): List<String> = runBlocking {
        // toFlow emits a query result whose readAllLogs is itself a flow. flatMapConcat chains the
        // two, and first() takes the first list emitted.
        db.toFlow(GetAllTelemetryQuery(db)).flatMapConcat { it.readAllLogs() }.first()
    }

    @Test
    fun insertMultipleKeepsTheTableAtTenDistinctRows() {
        val logs = (1..12).map { LogEntry("id$it", "log$it") }
        // Twelve distinct entries plus a repeat of the first are offered, and 10 rows are
        // expected. Rows beyond ten are not inserted and the repeat adds nothing. A later insert
        // into the full table is expected to add 0.
        assertEquals(10, InsertMultiple(db, logs + logs.first())(db))
        assertEquals(0, InsertMultiple(db, listOf(LogEntry("more", "more")))(db))
        // The kept rows are log1 to log10, the first ten entries offered.
        assertEquals((1..10).map { "log$it" }, allLogs())
    }

    @Test
    fun insertMultipleCountsRepeatedLogsOnce() {
        val log = LogEntry("a", "first")
        // The same entry offered twice is counted and stored once.
        assertEquals(1, InsertMultiple(db, listOf(log, log))(db))
        assertEquals(listOf("first"), allLogs())
    }

    @Test
    fun insertTelemetryReplacesTheOldestRowWhenFull() = runBlocking {
        InsertMultiple(db, (1..10).map { LogEntry("id$it", "log$it") })(db)
        // insertTelemetry is given the row-count query. With ten rows present, it is expected to
        // drop log1, the oldest, and append the new entry last.
        db.insertTelemetry(LogEntry("new", "newest"), NumberOfEntriesQuery(db)).first()
        assertEquals((2..10).map { "log$it" } + "newest", allLogs())
    }

    @Test
    fun insertTelemetryAddsWhileThereIsRoom() = runBlocking {
        db.insertTelemetry(LogEntry("a", "first"), NumberOfEntriesQuery(db)).first()
        assertEquals(listOf("first"), allLogs())
        // DeleteAllTelemetry is expected to return 1, the single row it removed.
        assertEquals(1, DeleteAllTelemetry(db))
        assertEquals(emptyList<String>(), allLogs())
    }
}
