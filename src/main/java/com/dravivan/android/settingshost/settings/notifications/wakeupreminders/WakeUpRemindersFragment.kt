/*
 * Runs the wake-up reminder settings screen from the view model's events. A MediumSegment event
 * shows a snackbar. A Finish event either saves the reminder as enabled or starts a permission
 * request through PermissionHelper. The fragment is also that helper's Callback, so
 * onReminderEnabled and onReminderDisabled take the result back: they track it, then either save
 * the enabled state or turn the toggle off.
 */
package com.dravivan.android.settingshost.settings.notifications.wakeupreminders

import android.annotation.SuppressLint
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.tracking.events.NotificationEntryPoint
import com.dravivan.android.databinding.FragmentWakeUpRemindersBinding
import com.dravivan.android.settingshost.settings.notifications.PermissionHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WakeUpRemindersFragment : Hilt_WakeUpRemindersFragment<WakeUpRemindersViewModel, FragmentWakeUpRemindersBinding>(),
    PermissionHelper.Callback {
    override val layoutResId: Int
        get() = R.layout.fragment_wake_up_reminders

    override val viewModelClass: Class<WakeUpRemindersViewModel>
        get() = WakeUpRemindersViewModel::class.java

    /**
     * Built with this fragment, which also implements the PermissionHelper.Callback whose two
     * methods below handle the outcome of the request.
     */
    private val permissionHelper = PermissionHelper(this)

    @SuppressLint("InlinedApi")
    override fun onViewLoad(savedInstanceState: Bundle?) {
        viewModel.uiState.events.observe(viewLifecycleOwner) { eventType ->
            when (eventType) {
                is WakeUpRemindersState.AccountDetails.MediumSegment -> {
                    this.getView()?.showSnackBar(this.getString(eventType.messageResId), eventType.snackbarState)
                }

                is WakeUpRemindersState.AccountDetails.Finish -> {
                    // Finish saves the reminder as enabled when notifications may be posted;
                    // otherwise the permission is asked for, and its answer enables or resets it.
                    val isPermissionGranted = permissionHelper.isPermissionGranted(requireContext())
                    if (isPermissionGranted) {
                        // saveState schedules the reminder, writes the preference and then posts a
                        // MediumSegment event, which this same observer turns into a success or
                        // error snackbar.
                        viewModel.saveState(true)
                    } else {
                        permissionHelper.requestPermission()
                    }
                }

                else -> {}
            }
        }
    }

    override fun onReminderDisabled() {
        with(viewModel) {
            // This check goes through the view model's permissionManager, not permissionHelper. If
            // permission is already granted, the user is sent to system settings and no tracking
            // event is sent.
            if (permissionManager.isPermissionGranted()) {
                permissionHelper.openSystemSettings(requireContext())
            } else {
                trackSystemSettingsUpdatedEvent(false, NotificationEntryPoint.WakeUpReminder.name)
            }
            // Runs in both branches and sets primary to false, which also reaches the observer
            // that the view model registered on primary.
            uiState.primary.value = false
        }
    }

    override fun onReminderEnabled() {
        with(viewModel) {
            trackSystemSettingsUpdatedEvent(true, NotificationEntryPoint.WakeUpReminder.name)
            saveState(true)
        }
    }
}
