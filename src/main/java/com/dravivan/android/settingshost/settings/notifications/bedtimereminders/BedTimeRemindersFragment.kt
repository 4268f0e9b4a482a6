/*
 * Shows the bedtime reminders settings screen and keeps the view model's notificationsEnabled flag
 * in step with the system notification permission. On resume it tints the status bar and, on T or
 * later, posts a CheckPermission event, which the observer from onViewLoad answers by reading the
 * permission; earlier versions set the flag to true directly. A Loaded event asks the helper to
 * request permission, and the helper's callbacks record the result. onPause puts back the normal
 * status bar colour.
 */
package com.dravivan.android.settingshost.settings.notifications.bedtimereminders

import android.annotation.SuppressLint
import android.os.Bundle
import com.dravivan.android.R
import com.dravivan.android.core.common.R as CommonR
import com.dravivan.android.core.common.build.BuildVersionValidator
import com.dravivan.android.core.common.extensions.observe
import com.dravivan.android.core.common.extensions.setStatusBarColor
import com.dravivan.android.core.common.extensions.showSnackBar
import com.dravivan.android.core.common.tracking.events.NotificationEntryPoint
import com.dravivan.android.settingshost.SettingsHostActivity
import unnamed.BaseBindingFragment
import unnamed.BedTimeRemindersBinding
import unnamed.NotificationPermissionHelper

class BedTimeRemindersFragment :
    BaseBindingFragment<BedTimeRemindersViewModel, BedTimeRemindersBinding>(),
    NotificationPermissionHelper.NotificationPermissionListener {

    override val layoutResId: Int = R.layout.fragment_bedtime_reminders

    override val viewModelClass: Class<BedTimeRemindersViewModel> = BedTimeRemindersViewModel::class.java

    /**
     * Built with this fragment, which also implements the helper's listener callbacks below.
     */
    val permissionHelper = NotificationPermissionHelper(this)

    override fun onNotificationsDisabled() {
        viewModel.state.notificationsEnabled = false
        // If the view model still reports the permission as enabled, the user is sent to the
        // system notification settings instead of a disabled event being tracked.
        if (viewModel.notificationPermission.isEnabled()) {
            NotificationPermissionHelper.openNotificationSettings(requireContext())
        } else {
            viewModel.trackSystemSettingsUpdatedEvent(
                false,
                NotificationEntryPoint.BedtimeReminder.name
            )
        }
    }

    override fun onNotificationsEnabled() {
        viewModel.trackSystemSettingsUpdatedEvent(
            true,
            NotificationEntryPoint.BedtimeReminder.name
        )
        viewModel.state.notificationsEnabled = true
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as SettingsHostActivity).setStatusBarColor(
            CommonR.color.backgroundColor
        )
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as SettingsHostActivity).setStatusBarColor(
            CommonR.color.backgroundColorInDarkMode
        )
        // Runtime notification permission exists only from Android 13 (T), so older versions treat
        // notifications as allowed.
        if (BuildVersionValidator.isTOrAfter()) {
            viewModel.state.events.value = BedTimeReminderState.Event.CheckPermission
        } else {
            viewModel.state.notificationsEnabled = true
        }
    }

    @SuppressLint("InlinedApi")
    override fun onViewLoad(savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so events stop reaching the view once it is destroyed;
        // event types not matched below are ignored.
        viewModel.state.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BedTimeReminderState.Event.ShowMessage -> {
                    view?.showSnackBar(getString(event.messageId), event.duration)
                }
                is BedTimeReminderState.Event.CheckPermission -> {
                    viewModel.state.notificationsEnabled =
                        NotificationPermissionHelper.hasNotificationPermission(requireContext())
                }
                is BedTimeReminderState.Event.Loaded -> {
                    permissionHelper.requestPermission(requireContext())
                }
                else -> {
                }
            }
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
