/*
 * Drives SettingsFeatureHostViewModel through two resumes and checks the navigation commands it
 * emits for the destination stored in SavedStateHandle. resumes() builds the view model, records
 * every command it posts, and resumes it twice with the same owner. Tests therefore see the
 * forward navigation first and then what follows it.
 */
package com.dravivan.android.feature.settings

import androidx.arch.core.executor.testing.InstantTaskExecutorRule
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.LifecycleOwner
import com.dravivan.android.R
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.interfaces.settings.SettingsDestination
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito.mock
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsFeatureHostViewModelTest {

    /**
     * Makes LiveData deliver on the calling thread, so observeForever records each command before
     * onResume returns.
     */
    @get:Rule
    val instantTasks = InstantTaskExecutorRule()

    /**
     * Entries in extra are added to the saved state next to the settingsDestination key.
     */
    private fun resumes(destination: SettingsDestination, extra: Map<String, Any> = emptyMap()): List<NavigationCommand> {
        val viewModel = SettingsFeatureHostViewModel(
            SavedStateHandle(mapOf("settingsDestination" to destination) + extra),
            MindfulTracker(mock(MindfulFirer::class.java), mock(LogCatcher::class.java))
        )
        val commands = mutableListOf<NavigationCommand>()
        viewModel.navigationCommands.observeForever { commands += it }
        val owner = mock(LifecycleOwner::class.java)
        viewModel.onResume(owner)
        // The second resume is expected to yield Back, so the host leaves once its destination has
        // been opened.
        viewModel.onResume(owner)
        return commands
    }

    @Test
    fun theHostOpensItsDestinationOnceAndGoesBackOnTheNextResume() {
        val commands = resumes(SettingsDestination.PERSONAL_DETAILS)
        assertEquals(R.id.action_featureHost_to_personal_details, (commands[0] as NavigationCommand.To).directions.actionId)
        assertSame(NavigationCommand.Back, commands[1])
    }

    @Test
    fun coachingAccountDetailsCarryTheirTitleAndTheCoachingFlag() {
        // The screenTitle value of 7 placed in saved state should arrive unchanged in the action's
        // arguments, with both coaching flags set to true.
        val commands = resumes(SettingsDestination.ACCOUNT_DETAILS_COACHING, mapOf("screenTitle" to 7))
        val arguments = (commands[0] as NavigationCommand.To).directions.arguments
        assertEquals(7, arguments.getInt("screenTitle"))
        assertEquals(true, arguments.getBoolean("fromCoaching"))
        assertEquals(true, arguments.getBoolean("isCoachingAddOnEnabled"))
    }
}
