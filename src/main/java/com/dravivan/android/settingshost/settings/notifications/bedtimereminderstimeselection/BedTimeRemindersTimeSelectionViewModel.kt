/*
 * Loads and saves the time of one reminder, choosing between the bedtime and wind-down
 * repositories by the reminder type held in the shared state. On creation it fills the state with
 * the stored time, the matching title and subtitle, and a formatted time text. setReminderTime
 * later writes a picked time into the state, persists it and reschedules the reminder. Both paths
 * branch on the same reminder type, so a state built for one type never touches the other
 * repository.
 */
package com.dravivan.android.settingshost.settings.notifications.bedtimereminderstimeselection

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.BedtimeReminderType
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.BedtimeRemindersRepository
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.ReminderTime
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.data.WindDownRemindersRepository
import com.dravivan.android.settingshost.settings.notifications.bedtimereminders.manager.BedtimeReminderManager

class BedTimeRemindersTimeSelectionViewModel(
    val state: BedTimeReminderState,
    private val bedtimeRemindersRepository: BedtimeRemindersRepository,
    private val windDownRemindersRepository: WindDownRemindersRepository,
    private val bedtimeReminderManager: BedtimeReminderManager,
    stringProvider: StringProvider,
    mindfulTracker: MindfulTracker,
    private val logger: Logger
) : BaseViewModel(mindfulTracker) {

    init {
        viewModelScope.safeLaunchLogError(logger) {
            when (state.reminderType) {
                BedtimeReminderType.BedtimeReminder -> {
                    fireScreenView(Screen.EditBedtimeReminder)
                    state.reminderTime.value = bedtimeRemindersRepository.getBedtimeReminderTime()
                    state.subtitle.value = stringProvider(R.string.remind_me_to_sleep_at)
                    state.title.value = stringProvider(R.string.bedtime_reminder)
                }

                BedtimeReminderType.WindDownReminder -> {
                    fireScreenView(Screen.EditWindDownReminder)
                    state.reminderTime.value = windDownRemindersRepository.getWindDownReminderTime()
                    state.subtitle.value = stringProvider(R.string.remind_me_to_wind_down_at)
                    state.title.value = stringProvider(R.string.wind_down_reminder)
                }
            }
            // Formatted only after the branch above has stored a time, so the text shows the value
            // that was just loaded.
            state.timeText.value = state.reminderTime.value!!.format()
        }
    }

    /**
     * The specific screen views, Screen.EditBedtimeReminder or Screen.EditWindDownReminder, are
     * fired in init according to the reminder type.
     */
    override fun getScreen(): Screen = Screen.NotAScreen

    /**
     * Called from the dialog's time callback. For example, 22 and 30 become ReminderTime(22, 30),
     * which is stored before the coroutine is launched so the launched work reads the new value.
     */
    fun setReminderTime(hourOfDay: Int, minute: Int) {
        state.reminderTime.value = ReminderTime(hourOfDay, minute)

        viewModelScope.safeLaunchLogError(logger = logger) {
            when (state.reminderType) {
                BedtimeReminderType.BedtimeReminder -> {
                    bedtimeRemindersRepository.updateReminder(state.reminderTime.value!!)
                    // The new time is always saved, but the reminder is rescheduled only while it
                    // is enabled, so a disabled reminder stays off.
                    if (bedtimeRemindersRepository.getBedtimeReminderIsEnabled()) {
                        bedtimeReminderManager.scheduleReminder(state.reminderType, false)
                    }
                }

                BedtimeReminderType.WindDownReminder -> {
                    windDownRemindersRepository.updateReminder(state.reminderTime.value!!)
                    if (windDownRemindersRepository.getWindDownReminderIsEnabled()) {
                        bedtimeReminderManager.scheduleReminder(state.reminderType, false)
                    }
                }
            }
        }

        // Updates the displayed text from the new time on this line instead of waiting for the
        // launched save to finish.
        state.timeText.value = state.reminderTime.value!!.format()
    }
}
