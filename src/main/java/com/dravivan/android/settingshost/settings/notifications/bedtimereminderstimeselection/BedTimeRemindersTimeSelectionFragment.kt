/*
 * Shows a time picker for a bedtime or wind-down reminder and passes the chosen time to the view
 * model. When the view model's state emits a Loaded event, the fragment opens a TimePickerDialog
 * set to the stored reminder time and registers itself as the listener, so onTimeSet sends the
 * user's choice to setReminderTime. The status bar uses the dark background while the screen is
 * visible and the regular background once it pauses.
 */
package com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection

import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import com.dravivan.android.R
import com.dravivan.android.core.common.base.BaseFragment
import com.dravivan.android.core.common.extensions.setStatusBarColor
import com.dravivan.android.databinding.FragmentBedtimeRemindersTimeSelectionBinding
import com.dravivan.android.settingshost.SettingsHostActivity

class BedTimeRemindersTimeSelectionFragment :
    BaseFragment<BedTimeRemindersTimeSelectionViewModel, FragmentBedtimeRemindersTimeSelectionBinding>(),
    TimePickerDialog.OnTimeSetListener {
    override val layoutResId: Int = R.layout.fragment_bedtime_reminders_time_selection
    override val viewModelClass: Class<BedTimeRemindersTimeSelectionViewModel> =
        BedTimeRemindersTimeSelectionViewModel::class.java

    override fun onPause() {
        // Restores the regular background color so the next screen does not keep the dark status
        // bar.
        super.onPause()
        (requireActivity() as SettingsHostActivity).setStatusBarColor(com.dravivan.android.core.common.R.color.backgroundColor)
    }

    override fun onResume() {
        // Reapplied on each resume because onPause resets the color to the regular background.
        super.onResume()
        (requireActivity() as SettingsHostActivity).setStatusBarColor(com.dravivan.android.core.common.R.color.backgroundColorInDarkMode)
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        viewModel.setReminderTime(hourOfDay, minute)
    }

    override fun onViewLoad(savedInstanceState: Bundle?) {
        (requireActivity() as SettingsHostActivity).setStatusBarColor(com.dravivan.android.core.common.R.color.backgroundColorInDarkMode)

        viewModel.state.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is BedTimeReminderState.Event.Loaded -> {
                    // The dialog opens at the saved time, and its clock style follows the device's
                    // 12- or 24-hour setting.
                    val (hourOfDay, minute) = event.reminderTime.toPair()
                    TimePickerDialog(
                        requireContext(),
                        com.dravivan.android.core.common.R.style.TimePickerInDarkTheme,
                        this,
                        hourOfDay,
                        minute,
                        DateFormat.is24HourFormat(requireContext())
                    ).show()
                }
            }
        }
    }
}
