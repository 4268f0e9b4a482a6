/*
 * Draws the meditation reminder setting in Compose from the LiveData in MeditationRemindersState
 * and passes each user action to MeditationRemindersViewModel. The view model stores the change
 * and replies with a snackbar event. When notifications are off on builds where isTOrAfter()
 * holds, turning the switch on goes through NotificationSettingsHelper first. The helper answers
 * through the two Callback methods, which either finish the toggle or leave the switch off. The
 * time row opens a platform TimePickerDialog, whose result goes back to the view model.
 */
package com.dravivan.android.reminder

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.compose.widget.BackIconButton
import com.dravivan.android.core.common.compose.widget.HeadspaceAppBar
import com.dravivan.android.core.common.compose.widget.HeadspaceSwitch
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.tracking.events.NotificationEntryPoint
import com.dravivan.android.settingshost.settings.notifications.NotificationSettingsHelper

/**
 * The meditation reminder setting: a switch, the reminder's time (a time picker) and how often it
 * repeats. Turning it on where the system asks for the notification permission asks first.
 */
class MeditationRemindersFragment : Hilt_MeditationRemindersFragment<MeditationRemindersViewModel>(), NotificationSettingsHelper.Callback {
    override val viewModelClass: Class<MeditationRemindersViewModel> = MeditationRemindersViewModel::class.java

    /**
     * The helper is built with this fragment as its Callback, so permission results come back to
     * onNotificationsEnabled or onNotificationSettingsAction.
     */
    private val notificationSettingsHelper = NotificationSettingsHelper(this)

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            val state = viewModel.state
            // enabled is false until the LiveData has a value. Time and frequency have no default
            // and stay null until the view model's init sets them, which is why the calls below
            // are null-safe.
            val enabled = state.enabled.observeAsState(false).value
            val time = state.time.observeAsState().value
            val frequency = state.frequency.observeAsState().value
            Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                HeadspaceAppBar(
                    text = stringResource(R.string.meditation_reminders),
                    backButton = { BackIconButton(onBackPressed = viewModel::navigateBack) }
                )
                HeadspaceSwitch(
                    checked = enabled,
                    modifier = Modifier.fillMaxWidth().padding(HeadspaceTheme.spacing.large),
                    text = stringResource(R.string.meditation_reminders),
                    onCheckedChange = ::onCheckedChange
                )
                if (enabled) {
                    // Shows an empty string while no time is loaded. A tap opens the picker set to
                    // the current time.
                    Text(
                        text = time?.format().orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { showTimePicker() }
                            .padding(HeadspaceTheme.spacing.large),
                        style = HeadspaceTheme.typography.heading_M
                    )
                    // There is one row per option. The row and its radio button both call
                    // onFrequencySelected with the same interval, and a button is checked when its
                    // interval equals the selected one.
                    frequency?.options?.forEach { interval ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { viewModel.onFrequencySelected(interval) }
                                .padding(horizontal = HeadspaceTheme.spacing.large),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RadioButton(
                                selected = interval == frequency.selected,
                                onClick = { viewModel.onFrequencySelected(interval) }
                            )
                            Text(
                                text = stringResource(MeditationRemindersViewModel.frequencyTextResId(interval)),
                                style = HeadspaceTheme.typography.body_M
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        viewModel.state.event.observe(viewLifecycleOwner) { event ->
            if (event is MeditationRemindersState.MeditationRemindersEvent.ShowMessage) {
                // The safe call skips the snackbar when no view is present.
                view?.showSnackBar(getString(event.messageResId), event.snackbarState)
            }
        }
    }

    private fun showTimePicker() {
        // With no loaded time there is nothing to start the dialog from, so the tap does nothing.
        val time = viewModel.state.time.value ?: return
        // The 24-hour flag follows the device's clock setting. The chosen hour and minute go
        // straight to onTimeSelected.
        TimePickerDialog(
            requireContext(),
            { _, hour, minute -> viewModel.onTimeSelected(hour, minute) },
            time.hour,
            time.minute,
            DateFormat.is24HourFormat(requireContext())
        ).show()
    }

    private fun onCheckedChange(isChecked: Boolean) {
        // Only switching on can be held back. Switching off, older builds and already enabled
        // notifications go straight to the view model. While the request is pending, enabled is
        // unchanged, so the switch keeps showing off.
        if (isChecked && BuildVersionValidator.isTOrAfter() &&
            !notificationSettingsHelper.areNotificationsEnabled(requireContext())
        ) {
            notificationSettingsHelper.requestPermission()
        } else {
            viewModel.onReminderToggled(isChecked)
        }
    }

    /**
     * Permission was granted: the result is tracked, then the toggle finishes through the normal
     * save path.
     */
    override fun onNotificationsEnabled() {
        viewModel.trackSystemSettingsUpdatedEvent(true, NotificationEntryPoint.Reminders.name)
        viewModel.onReminderToggled(true)
    }

    override fun onNotificationSettingsAction() {
        viewModel.trackSystemSettingsUpdatedEvent(false, NotificationEntryPoint.Reminders.name)
        // This writes the LiveData directly, so nothing is stored or rescheduled. It only forces
        // the switch to show off.
        viewModel.state.enabled.value = false
    }
}
