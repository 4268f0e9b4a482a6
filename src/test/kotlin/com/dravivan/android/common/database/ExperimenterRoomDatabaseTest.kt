/*
 * Checks that the experimenter database keys feature flags by user and feature key. Another user's
 * flag with the same key stays separate, and writing a key again replaces the earlier row.
 */
package com.dravivan.android.common.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExperimenterRoomDatabaseTest {

    @Test
    fun `flags are kept per user and feature key, a second write of a key replacing the first`() = runBlocking {
        val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), ExperimenterRoomDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        val dao = database.featureFlagDao()

        // Two users share the key sleep, and both rows are stored.
        dao.coInsert(listOf(FeatureFlagDb("u1", "sleep", false), FeatureFlagDb("u2", "sleep", true)))
        dao.coInsert(FeatureFlagDb("u1", "sleep", true))

        // Returns only user u1's row, holding the later value true and with no duplicate.
        assertEquals(listOf(FeatureFlagDb("u1", "sleep", true)), dao.coGetAllFeatureFlags("u1"))
        database.close()
    }
}
