/*
 * Starts GoalHostActivity under the HiltApp application with no intent extras, then checks which
 * destination the navigation controller shows. FakeAndroidKeyStore and the test WorkManager are
 * set up before the activity is built. The main looper is idled after setup, so queued navigation
 * work has finished before the destination is read.
 */
package com.dravivan.android.goal

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.dravivan.android.R
import com.dravivan.android.common.HiltApp
import com.dravivan.android.common.extensions.findNavController
import com.dravivan.android.splash.FakeAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The goal flow's host opens under the program's graph and theme (its buttons are Material ones) on the goal selection. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HiltApp::class)
class GoalHostActivityTest {

    @Test
    fun withoutReminderOrReflectionExtrasTheFlowStartsOnTheGoalSelection() {
        FakeAndroidKeyStore.install()
        WorkManagerTestInitHelper.initializeTestWorkManager(ApplicationProvider.getApplicationContext())

        val host = Robolectric.buildActivity(GoalHostActivity::class.java).setup().get()
        // Runs every task queued on the main thread, so the navigation host has settled after
        // setup.
        shadowOf(Looper.getMainLooper()).idle()

        // A missing destination makes the safe call yield null, which fails the equality check.
        assertEquals(R.id.goalSettingsSelectionFragment, host.findNavController(R.id.goalNavigationHostFragment).currentDestination?.id)
    }
}
