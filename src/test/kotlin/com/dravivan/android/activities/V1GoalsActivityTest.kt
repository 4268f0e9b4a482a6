/*
 * Starts GoalsActivity and checks that a GoalsFragment sits in its goals container. First a
 * DatabaseHelper is initialised on the application context and passed to a new
 * ConnectionInterface. Next the globals are set from the unbuilt activity's resources and the
 * application context. Only then does setup run the lifecycle, and the helper's Room database is
 * closed at the end.
 */
package com.dravivan.android.activities

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.database.DatabaseHelper
import com.dravivan.android.fragments.GoalsFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The v1 goals host puts the goals screen into its container. */
@RunWith(RobolectricTestRunner::class)
class V1GoalsActivityTest {

    @Test
    fun hostsTheGoalsScreen() {
        val helper = DatabaseHelper().apply { init(ApplicationProvider.getApplicationContext()) }
        ConnectionInterface(null, null, null, null, null, helper, null, null, null)
        val intent = Intent(ApplicationProvider.getApplicationContext(), GoalsActivity::class.java)
        assertNotNull(ApplicationProvider.getApplicationContext<android.content.Context>().packageManager.resolveActivity(intent, 0))
        val controller = Robolectric.buildActivity(GoalsActivity::class.java, intent) // in its declared theme
        // Taken from the activity before setup, so the globals hold resources by the time onCreate
        // runs.
        Globals.iResources = controller.get().resources
        Globals.iApplicationContext = ApplicationProvider.getApplicationContext()
        val screen = controller.setup().get()

        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.goals_container) is GoalsFragment)
        // Closes the database the helper opened, so it does not stay open after the test.
        helper.roomDb.close()
    }
}
