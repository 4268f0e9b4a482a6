/*
 * Tests the generated Buddy and Reminder DAOs against an in-memory Room database whose tables are
 * written by hand. DaoTestDatabase hands out the generated DAO implementations. Room builds it
 * through DaoTestDatabase_Impl, the class it looks up by the _Impl suffix, and that class creates
 * both tables on first open. The table columns must therefore keep the names and types the DAOs
 * bind. A fresh database is opened before each test and closed after it.
 */
package com.dravivan.android.foundation.models.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

abstract class DaoTestDatabase : RoomDatabase() {
    /**
     * The DAO implementations take the database itself, so their queries run through the open
     * helper built below.
     */
    fun buddyDao(): Buddy.BuddyDao = BuddyBuddyDao_Impl(this)

    fun reminderDao(): Reminder.ReminderDao = ReminderReminderDao_Impl(this)
}

/** The tables as the generated DAOs write and read them. */
class DaoTestDatabase_Impl : DaoTestDatabase() {
    /**
     * Builds schema version 1 under the name Room passes in config; for an in-memory database that
     * name is null.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // The columns follow what the DAOs bind. The counters are NOT NULL
                        // integers, while run_streak stays nullable so that a missing streak can
                        // be stored.
                        db.execSQL("CREATE TABLE Reminder (id TEXT PRIMARY KEY NOT NULL, type TEXT, text TEXT)")
                        db.execSQL(
                            "CREATE TABLE Buddy (id TEXT PRIMARY KEY NOT NULL, type TEXT, user_id TEXT, first_name TEXT, " +
                                "last_name TEXT, email TEXT, avatar INTEGER NOT NULL, total_time_meditated INTEGER NOT NULL, " +
                                "sessions_completed INTEGER NOT NULL, average_duration_minutes INTEGER NOT NULL, " +
                                "last_time_meditated TEXT, run_streak INTEGER, status TEXT)"
                        )
                    }

                    // No upgrade step is needed, because every database here starts new at version
                    // 1.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    /**
     * Names both tables so that Room can track changes to them.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "Buddy", "Reminder")

    /**
     * No test clears tables through Room, because each test gets a new in-memory database.
     */
    override fun clearAllTables() = Unit
}

@RunWith(RobolectricTestRunner::class)
class RoomDaosTest {
    private lateinit var db: DaoTestDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the blocking DAO calls run on the test thread.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), DaoTestDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() = db.close()

    /**
     * Sets the fields the first test reads back; runStreak may be null.
     */
    private fun buddy(id: String, runStreak: Int?) = Buddy().apply {
        setId(id)
        setFirstName("Ada $id")
        setTotalTimeMeditated(42)
        setRunStreak(runStreak)
        setStatus("ACCEPTED")
    }

    @Test
    fun insertedBuddiesReadBackColumnByColumnAndDeleteClearsThem() {
        val dao = db.buddyDao()
        dao.insert(buddy("1", 3))
        dao.insert(buddy("2", null))
        // Inserting id 1 again must replace the first row, since the key is the primary key and
        // the later streak of 4 is the one read back.
        dao.insert(buddy("1", 4))

        val stored = dao.findAll().blockingGet().associateBy { it.id }
        assertEquals(setOf("1", "2"), stored.keys)
        assertEquals("Ada 1", stored.getValue("1").firstName)
        assertEquals(42, stored.getValue("1").totalTimeMeditated)
        assertEquals(4, stored.getValue("1").runStreak)
        // A null run streak is stored as NULL and read back as null, not as zero.
        assertEquals(null, stored.getValue("2").runStreak)
        assertEquals("ACCEPTED", dao.findById("2").blockingGet().status)

        // delete takes no argument and empties the whole table.
        dao.delete()
        assertTrue(dao.findAll().blockingGet().isEmpty())
    }

    @Test
    fun remindersAreReplacedByIdAndDeletedById() {
        val dao = db.reminderDao()
        dao.insertAll(listOf(Reminder().apply { id = "a"; text = "breathe" }, Reminder().apply { id = "b"; text = "sleep" }))
        // Inserting id a again replaces its text, so walk is read back instead of breathe.
        dao.insert(Reminder().apply { id = "a"; text = "walk" })

        dao.deleteById("b")

        val left = dao.findAll().blockingGet()
        assertEquals(listOf("a" to "walk"), left.map { it.id to it.text })
        // findById returns a Maybe, which is empty for the deleted id.
        assertTrue(dao.findById("b").isEmpty.blockingGet())
    }
}
