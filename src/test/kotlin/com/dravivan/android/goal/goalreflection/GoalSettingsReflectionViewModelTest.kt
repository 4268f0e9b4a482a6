/*
 * Builds GoalSettingsReflectionViewModel from a real repository over app strings, a state holder
 * seeded through SavedStateHandle with reflection arguments, and a tracker whose events are
 * dropped. Each test reads the initial state, sets a score, clicks next and inspects the one
 * navigation command. At the end of a week the command goes to the summary with the old and new
 * scores; otherwise it goes to the reminder with the new score and the focus.
 */
package com.dravivan.android.goal.goalreflection

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.dravivan.android.R
import com.dravivan.android.core.common.navigation.NavigationCommand
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.LogCatcher
import com.dravivan.android.core.common.tracking.events.MindfulFirer
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.contracts.ContractObject
import com.dravivan.android.goal.goalreflection.data.GoalReflectionStateHolder
import com.dravivan.android.goal.goalreflection.data.GoalSettingsReflectionArguments
import com.dravivan.android.goal.goalreflection.data.GoalSettingsReflectionRepository
import com.dravivan.android.goal.goalsummary.data.GoalSettingsSummaryArguments
import com.dravivan.android.goal.ui.GoalSettingsFocus
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GoalSettingsReflectionViewModelTest {
    /**
     * The firer is a dynamic proxy that returns null for every call, and both fireEvent overloads
     * are overridden to do nothing, so events fired through them go nowhere.
     */
    private val tracker = object : MindfulTracker(
        Proxy.newProxyInstance(MindfulFirer::class.java.classLoader, arrayOf(MindfulFirer::class.java)) { _, _, _ -> null } as MindfulFirer,
        object : LogCatcher {}
    ) {
        override fun fireEvent(eventName: String, eventData: ContractObject) = Unit
        override fun fireEvent(eventName: String, eventData: List<ContractObject>) = Unit
    }

    /**
     * Arguments are focus STRESS, the numbers 5, 3 and 6, and the end-of-week flag; the tests see
     * 6 as the last score and 5 in the drawable name.
     */
    private fun viewModel(isEndOfWeek: Boolean) = GoalSettingsReflectionViewModel(
        GoalSettingsReflectionRepository(StringProvider(ApplicationProvider.getApplicationContext())),
        GoalReflectionStateHolder(SavedStateHandle(mapOf(
            "goalSettingsReflectionData" to GoalSettingsReflectionArguments(GoalSettingsFocus.STRESS, 5, 3, 6, isEndOfWeek)
        ))),
        tracker
    )

    /**
     * Collects what is emitted while next is clicked; single() fails if there are no commands or
     * several, and the cast fails for any command that is not To.
     */
    private fun GoalSettingsReflectionViewModel.nextDestination(): NavigationCommand.To {
        val commands = mutableListOf<NavigationCommand>()
        // observeForever needs no lifecycle owner; the observer is never removed.
        navigationCommands.observeForever { commands += it }
        onNextClicked()
        // Idling the main looper lets any work posted there run before the list is read.
        shadowOf(Looper.getMainLooper()).idle()
        return commands.single() as NavigationCommand.To
    }

    @Test
    fun theEndOfWeekReflectionShowsTheLastScoreAndGoesToTheSummaryWithTheNewOne() {
        val viewModel = viewModel(isEndOfWeek = true)
        // The last score, 6, from the arguments fills the extra line at the end of a week.
        assertEquals("Last time you rated your progress 6 out of 10.", viewModel.stateHolder.state.value.content?.extra)
        assertEquals(R.drawable.define_goal_5, viewModel.stateHolder.state.value.drawable)

        viewModel.onReflectionScoreChanged(7)
        val destination = viewModel.nextDestination().directions

        assertEquals(R.id.goalSettingsSummaryFragment, destination.actionId)
        // The summary gets 5 and 3 unchanged, false, the new score 7, the previous score 6 and
        // end-of-week true.
        assertEquals(
            GoalSettingsSummaryArguments(GoalSettingsFocus.STRESS, 5, 3, false, 7, 6, true),
            destination.arguments.getParcelable<GoalSettingsSummaryArguments>("goalSettingsSummaryArguments")
        )
    }

    @Test
    fun theFirstReflectionNamesTheFocusAndGoesOnToTheReminderWithTheScore() {
        val viewModel = viewModel(isEndOfWeek = false)
        // On the first reflection the message names the focus, and STRESS reads as "manage
        // stress".
        assertEquals("How is it going with your goal to manage stress?", viewModel.stateHolder.state.value.content?.message)

        viewModel.onReflectionScoreChanged(4)
        val destination = viewModel.nextDestination().directions

        assertEquals(R.id.goalSettingsReminderFragment, destination.actionId)
        // The reminder step receives separate bundle entries rather than one parcelable.
        assertEquals(4, destination.arguments.getInt("reflectionScore"))
        assertEquals(GoalSettingsFocus.STRESS, destination.arguments.getSerializable("goalSettingsFocus"))
    }
}
