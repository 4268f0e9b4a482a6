/*
 * Checks that MigrationHelper.execute passes each SQL string to execSQL on the given database in
 * argument order, using a Mockito mock of SupportSQLiteDatabase.
 */
package com.dravivan.android.common.database

import androidx.sqlite.db.SupportSQLiteDatabase
import org.junit.Test
import org.mockito.Mockito.inOrder
import org.mockito.Mockito.mock

class MigrationHelperTest {

    @Test
    fun statementsRunInTheOrderGiven() {
        val database = mock(SupportSQLiteDatabase::class.java)

        MigrationHelper.execute(database, "INSERT INTO A_Tmp SELECT * FROM A", "DROP TABLE A", "ALTER TABLE A_Tmp RENAME TO A")

        // inOrder fails if the calls happened in another order, not only when one is missing.
        val order = inOrder(database)
        order.verify(database).execSQL("INSERT INTO A_Tmp SELECT * FROM A")
        order.verify(database).execSQL("DROP TABLE A")
        order.verify(database).execSQL("ALTER TABLE A_Tmp RENAME TO A")
    }
}
