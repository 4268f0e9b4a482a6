/*
 * Shows the reminder step of the goal flow in Compose and passes each user action to the view
 * model. The screen redraws from the view model's state, collected in step with the lifecycle. A
 * time picker dialog edits the reminder time and reports the pick back. Each resume logs a
 * survey-question view. Navigation events from the view model either show an error snackbar or
 * restart the app at the main screen.
 */
package com.dravivan.android.goal.goalreminder

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.handleBackButton
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.goal.goalreminder.ui.GoalSettingsReminderScreen
import com.dravivan.android.goal.goalremindertoggle.PlayerStatsState
import com.dravivan.android.main.MainActivity
import unnamed.ReminderTime

/**
 * The goal flow's reminder step: when and on which days the goal reminder rings.
 */
class GoalSettingsReminderFragment : Hilt_GoalSettingsReminderFragment<GoalSettingsReminderViewModel>() {

    override val viewModelClass = GoalSettingsReminderViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) = HeadspaceTheme {
        val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
        GoalSettingsReminderScreen(
            state = state,
            onReminderToggle = viewModel::setReminderToggleState,
            onTimeClick = ::showTimePicker,
            onScheduleChanged = viewModel::onReminderScheduleChanged,
            onNextClick = viewModel::onNextClicked,
            onBackClick = viewModel::navigateBack
        )
    }

    private fun showTimePicker() {
        // With no reminder time in the state the picker does not open.
        val time = viewModel.stateHolder.state.value.reminderTime ?: return
        // The false asks for a 12-hour clock; the listener wraps the picked hour and minute into a
        // ReminderTime.
        TimePickerDialog(
            requireContext(),
            { _, hour, minute -> viewModel.onReminderTimeChanged(ReminderTime(hour, minute)) },
            time.hour,
            time.minute,
            false
        ).show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs the view again.
        viewModel.trackActivitySurveyQuestionEvent(
            eventName = EventName.SurveyQuestionView,
            contractObject = viewModel.buildSurveyQuestion("")
        )
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        // System back and the screen's back icon both go to navigateBack, so they follow one path.
        handleBackButton(viewModel::navigateBack)
        // Tied to the view's lifecycle, so events stop when the view is destroyed and a fresh
        // observer is added when it is recreated.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            // Events other than these two are ignored here.
            when (it) {
                is PlayerStatsState.PlayerStatsEvent.ShowError -> view?.showSnackBar(
                    getString(R.string.something_went_wrong),
                    HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR,
                )
                is PlayerStatsState.PlayerStatsEvent.NavigateToHome -> startActivity(
                    MainActivity.createIntent(requireContext()).apply {
                        // CLEAR_TASK with NEW_TASK empties the current task before the main screen
                        // starts, so back from home does not return into the goal flow.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
                else -> {}
            }
        }
    }
}
