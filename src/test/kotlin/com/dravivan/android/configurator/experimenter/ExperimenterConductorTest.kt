/*
 * Drives the experimenter conductor singleton against a Robolectric-backed Room database. It inits
 * the conductor with a refresh callback, writes two bucketed results straight through the DAO,
 * refreshes the cache and reads the variations back. The conductor, its experiment map and the
 * database manager are held statically. The After step therefore clears the map and both
 * instances, so that the next test starts from nothing.
 */
package com.dravivan.android.configurator.experimenter

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.configurator.experimenter.database.ExperimenterDatabaseManager
import com.dravivan.android.configurator.experimenter.models.Data
import com.dravivan.android.configurator.experimenter.models.Result
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The v1 experimenter: bucketed variations stored in its Room table are read back into the conductor's map. */
@RunWith(RobolectricTestRunner::class)
class ExperimenterConductorTest {

    @After
    fun reset() {
        ExperimenterConductor.experimentMap.clear()
        // Without nulling these, the next getInstance would hand back the previous test's
        // conductor and database manager.
        ExperimenterConductor.mInstance = null
        ExperimenterDatabaseManager.mInstance = null
    }

    /**
     * Builds a result as it is stored for a bucketed user. The two rows below differ only in the
     * variation name.
     */
    private fun bucketed(variation: String) = Result().apply { variationName = variation; isBucketed = true }

    @Test
    fun storedVariationsFillTheMapAndOriginalCountsAsNone() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        var refreshed = 0
        val conductor = ExperimenterConductor.getInstance()
        conductor.init(context) { refreshed++ }
        // The rows are written after init, so the conductor's map only holds them after the
        // explicit refresh below. That refresh is also what fires the callback exactly once.
        ExperimenterDatabaseManager.getInstance().mExperimenterDatabase.experimenterDao().insertBucketResponse(
            listOf(Data("new_player", bucketed("variation_b")), Data("feedback_beta", bucketed("Original")))
        )

        conductor.refreshExperimenterCache(context)

        assertEquals(1, refreshed)
        assertEquals("variation_b", conductor.getExperimentVariation("new_player"))
        // A stored "Original" reads as no variation through this getter, while the raw getter
        // still returns the stored name.
        assertNull(conductor.getExperimentVariation("feedback_beta"))
        assertEquals("Original", conductor.getExperimentVariationRawValue("feedback_beta"))
        assertTrue(conductor.getFeatureState("new_player"))
        assertFalse(ExperimenterUtility.isInDogfood())
    }
}
