/*
 * Tests the generated Voucher DAO against an in-memory Room database whose single table is created
 * by hand. VoucherTestDatabase hands out the generated VoucherDao implementation. Room builds it
 * through VoucherTestDatabase_Impl, found by its _Impl suffix, and that class creates the table on
 * first open.
 */
package com.dravivan.android.foundation.models.room

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

abstract class VoucherTestDatabase : RoomDatabase() {
    /**
     * The DAO implementation runs its queries on this database.
     */
    fun voucherDao(): Voucher.VoucherDao = VoucherVoucherDao_Impl(this)
}

/** The Voucher table as its generated DAO writes and reads it. */
class VoucherTestDatabase_Impl : VoucherTestDatabase() {
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    // The columns must match the names the DAO binds. num_months and is_gift are
                    // NOT NULL integers, and the boolean is stored as 0 or 1.
                    override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                        "CREATE TABLE Voucher (id TEXT PRIMARY KEY NOT NULL, type TEXT, name TEXT, description TEXT, code TEXT, " +
                            "num_months INTEGER NOT NULL, is_gift INTEGER NOT NULL, voucher_id TEXT, platform TEXT)"
                    )

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    /**
     * Registers the table so that Room can track changes to it.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this, "Voucher")

    override fun clearAllTables() = Unit
}

@RunWith(RobolectricTestRunner::class)
class VoucherDaoTest {

    @Test
    fun aStoredVoucherIsFoundByItsIdAndAnUnknownIdFindsNone() {
        // Main-thread queries are allowed because the DAO is called on the test thread.
        val db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), VoucherTestDatabase::class.java)
            .allowMainThreadQueries().build()
        // The code, month count and gift flag each use a different column type, and all three are
        // read back.
        db.voucherDao().insert(Voucher().apply { id = "v-1"; code = "GIFT12"; numMonths = 12; isGift = true })

        val found = db.voucherDao().findById("v-1")

        assertEquals(listOf("GIFT12", 12, true), listOf(found.code, found.numMonths, found.isGift))
        // findById returns the voucher itself, and null for an id with no row.
        assertNull(db.voucherDao().findById("v-2"))
        // The test builds its own database, so it closes it itself.
        db.close()
    }
}
