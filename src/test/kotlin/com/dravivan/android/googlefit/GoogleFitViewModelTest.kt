/*
 * Checks that GoogleFitViewModel turns changes of permissionStore.permissionGranted into commands
 * on googleFitPermissionCommand. The view model gets a real GoogleFitManager built on the
 * Robolectric application context, and mocks only for logging and tracking. Setting the flag to
 * true and then to false must emit Finish first and MediumSegment second.
 */
package com.dravivan.android.googlefit

import android.content.Context
import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.googlefit.data.GoogleFitManager
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner
import com.dravivan.android.core.common.tracking.events.LogCatcher

@RunWith(RobolectricTestRunner::class)
class GoogleFitViewModelTest {

    /**
     * Makes LiveData run on the calling thread, so each assignment below reaches the observer
     * before the next line runs.
     */
    @get:Rule
    val instantTasks = InstantTaskExecutorRule()

    @Test
    fun turningTheSwitchOnAsksForAccessAndTurningItOffDisconnects() {
        val viewModel = GoogleFitViewModel(
            GoogleFitState(),
            GoogleFitManager(ApplicationProvider.getApplicationContext<Context>(), mock(Logger::class.java)),
            MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
        )
        // The assertions read index 0 and index 1 as the results of the two assignments below, so
        // the order of those assignments is part of the test.
        val commands = mutableListOf<GoogleFitState.AccountDetails>()
        viewModel.googleFitPermissionCommand.observeForever { commands += it }
        viewModel.permissionStore.permissionGranted.value = true
        viewModel.permissionStore.permissionGranted.value = false
        assertTrue(commands[0] is GoogleFitState.AccountDetails.Finish)
        // assertSame passes only for the very same instance, whereas Finish above is matched only
        // by its type.
        assertSame(GoogleFitState.AccountDetails.MediumSegment, commands[1])
    }
}
