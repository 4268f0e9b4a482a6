/*
 * Checks that ExperimenterDatabaseModule keeps its experimenter database in the application's
 * storage rather than in memory. A feature flag inserted through a first instance is read back,
 * unchanged, from a second instance opened after the first was closed.
 */
package com.dravivan.android.common.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.experimenter.room.FeatureFlagDb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExperimenterDatabaseModuleTest {

    @Test
    fun `flags stored through the module outlive its database, kept on the app's file`() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val module = ExperimenterDatabaseModule()
        val first = module.provideExperimenterRoomDatabase(app)
        module.provideFeatureFlagsDao(first).coInsert(FeatureFlagDb("u1", "sleep", true))
        // Closing the first instance before opening the second means the flag can only be seen if
        // it was written to the shared file.
        first.close()

        val second = module.provideExperimenterRoomDatabase(app)
        assertEquals(listOf(FeatureFlagDb("u1", "sleep", true)), module.provideFeatureFlagsDao(second).coGetAllFeatureFlags("u1"))
        second.close()
    }
}
