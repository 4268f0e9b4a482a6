/*
 * Shows a Compose screen for a goal's reminder toggle, built from the view model's state, and
 * passes the screen's taps back to the view model. It also watches one-shot events from the view
 * model: it shows an error snackbar, asks for notification permission, or relaunches the main
 * activity in a fresh task. Permission results return through the NotificationPermissionHelper
 * callbacks. Those callbacks track the change where needed and save the reminder setting through
 * updateUserReminder.
 */
package com.dravivan.android.goal.goalremindertoggle

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.tracking.events.NotificationEntryPoint
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.goal.goalremindertoggle.ui.GoalSettingsReminderToggleScreen
import com.dravivan.android.main.MainActivity
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.core.common.build.BuildVersionValidator

class GoalSettingsReminderToggleFragment : Hilt_GoalSettingsReminderToggleFragment<GoalSettingsReminderToggleViewModel>(),
    NotificationPermissionHelper.Callback {

    override val viewModelClass = GoalSettingsReminderToggleViewModel::class.java

    /**
     * Created with the fragment itself, which implements the helper's Callback, so permission
     * outcomes land in onNotificationsEnabled and onNotificationsDisabled below.
     */
    private val notificationHelper = NotificationPermissionHelper(this)

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) = HeadspaceTheme {
        val viewModel: GoalSettingsReminderToggleViewModel = viewModel
        // Collection pauses while the lifecycle is below STARTED, so the screen recomposes only
        // from state received while visible.
        val state by viewModel.stateHolder.state.collectAsStateWithLifecycle()
        GoalSettingsReminderToggleScreen(
            schedule = state.schedule,
            isOpenedFromTodayTab = state.isOpenedFromTodayTab,
            isToggleOn = state.isToggleOn,
            isLoading = state.isLoading,
            onDeleteGoalClicked = viewModel::onDeleteGoalClicked,
            onBackClicked = viewModel::onBackClicked,
            onReminderStateChanged = viewModel::onReminderStateChanged,
        )
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        super.onViewLoad(savedInstanceState)
        with(viewModel) {
            // Tied to viewLifecycleOwner so the observer is removed with the view and not stacked
            // again when the view is recreated.
            quickActionButtonSingleLiveEvent.observe(viewLifecycleOwner, {
                when (it) {
                    is PlayerStatsState.PlayerStatsEvent.ShowError -> {
                        view?.showSnackBar(
                            getString(R.string.something_went_wrong),
                            HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR,
                        )
                    }
                    is PlayerStatsState.PlayerStatsEvent.PermissionRequest -> {
                        // A false result turns the reminder on right away. A true result leaves
                        // the outcome to the callbacks.
                        if (!notificationHelper.requestPermissionIfNeeded(requireContext())) {
                            updateUserReminder(true)
                        }
                    }
                    is PlayerStatsState.PlayerStatsEvent.NavigateToHome -> {
                        startActivity(
                            MainActivity.createIntent(requireContext())
                                .apply {
                                    // CLEAR_TASK with NEW_TASK empties the current task, so
                                    // MainActivity becomes its root and Back cannot return to this
                                    // screen.
                                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                                },
                        )
                    }
                    else -> {}
                }
            })
        }
    }

    override fun onNotificationsEnabled() {
        with(viewModel) {
            trackSystemSettingsUpdatedEvent(
                isNotificationPermissionGranted = true,
                screenviewSource = NotificationEntryPoint.GoalSettingReminder.name,
            )
            updateUserReminder(true)
        }
    }

    override fun onNotificationsDisabled() {
        with(viewModel) {
            // Below Android 13 notifications have no runtime permission, so the user is sent to
            // system settings instead. From 13 on, the denial is tracked.
            if (!BuildVersionValidator.isTOrAfter()) {
                // Send the user to the system notification settings
                notificationHelper.openNotificationSettings(requireContext())
            } else {
                trackSystemSettingsUpdatedEvent(
                    isNotificationPermissionGranted = false,
                    screenviewSource = NotificationEntryPoint.GoalSettingReminder.name,
                )
            }
            // Runs on both branches, so the stored reminder is always switched off here.
            updateUserReminder(false)
        }
    }
}
