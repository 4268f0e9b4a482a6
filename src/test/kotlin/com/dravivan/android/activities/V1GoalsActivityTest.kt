package com.dravivan.android.activities

import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.Globals
import com.dravivan.android.R
import com.dravivan.android.foundation.ConnectionInterface
import com.dravivan.android.foundation.database.DatabaseHelper
import com.dravivan.android.fragments.GoalsFragment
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
        val controller = Robolectric.buildActivity(GoalsActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light)
        Globals.iResources = controller.get().resources
        Globals.iApplicationContext = ApplicationProvider.getApplicationContext()
        val screen = controller.setup().get()

        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.goals_container) is GoalsFragment)
        helper.roomDb.close()
    }
}
