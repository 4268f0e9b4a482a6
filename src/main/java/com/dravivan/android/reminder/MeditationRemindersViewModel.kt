/*
 * Keeps the reminder's enabled flag, time and interval in MeditationRemindersRepository and
 * mirrors them into MeditationRemindersState for the fragment. init loads all three from the
 * repository. Each public change runs inside save, which applies the change, calls
 * reminderManager.rescheduleAllReminders() and posts either a success or an error ShowMessage. The
 * companion maps each ReminderInterval to the string resource that both this class and the
 * fragment use for its label.
 */
package com.dravivan.android.reminder

import androidx.lifecycle.LifecycleOwner
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.accessibility.DynamicFontManager
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.reminder.MeditationRemindersState.MeditationRemindersEvent
import com.dravivan.android.reminder.data.MeditationRemindersRepository
import com.dravivan.android.reminder.data.ReminderInterval
import com.dravivan.android.reminder.manager.ReminderManager
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import com.mparticle.MParticle
import unnamed.ReminderTime

/**
 * The daily meditation reminder: on or off, its time and how often it repeats, all kept on this
 * device. Each change is stored and the next reminder alarm re-armed from what is stored (none
 * while the reminder is off).
 */
class MeditationRemindersViewModel(
    val state: MeditationRemindersState,
    mindfulTracker: MindfulTracker,
    private val repository: MeditationRemindersRepository,
    private val stringProvider: StringProvider,
    private val reminderManager: ReminderManager,
    private val dynamicFontManager: DynamicFontManager,
    val permissionManager: NotificationsPermissionManager,
    private val logger: Logger
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    override val screen: Screen
        get() = Screen.MeditationReminders

    init {
        // These values are read once at creation. After that they change only through the handlers
        // below or through the fragment writing enabled directly.
        state.enabled.value = repository.getMedReminderEnabled()
        state.time.value = repository.getReminderTime()
        showFrequency(repository.getReminderInterval())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        dynamicFontManager.onResume()
    }

    /**
     * The repository is written before the LiveData, so if setMedReminderEnabled throws, the
     * switch is left unchanged. Tracking also runs inside save, so a RuntimeException there ends
     * in the error message as well.
     */
    fun onReminderToggled(isEnabled: Boolean) = save {
        repository.setMedReminderEnabled(isEnabled)
        state.enabled.value = isEnabled
        trackActivityContractEvent(
            eventName = EventName.SettingsUpdated.name,
            activityContractObject = ActivityContractObject(
                if (isEnabled) ActivityType.ReminderAdded(REMINDER_TYPE) else ActivityType.ReminderRemoved(REMINDER_TYPE),
                mparticleEventType = MParticle.EventType.Other
            )
        )
    }

    fun onTimeSelected(hour: Int, minute: Int) = save {
        // TimePickerDialog reports the hour as 0 to 23, so the ReminderTime is built from 24-hour
        // values whatever format the dialog showed.
        val time = ReminderTime(hour, minute)
        repository.setReminderTime(time)
        state.time.value = time
    }

    fun onFrequencySelected(interval: ReminderInterval) = save {
        repository.setReminderInterval(interval)
        showFrequency(interval)
    }

    private fun showFrequency(interval: ReminderInterval) {
        // The option list and its label are both rebuilt from the same interval, so they cannot
        // disagree.
        val options = ReminderFrequencyOptions.build(interval)
        state.frequency.value = options
        state.frequencyText.value = stringProvider(frequencyTextResId(interval))
    }

    /** Stores the change, re-arms the reminder and says whether it worked. */
    private fun save(change: () -> Unit) {
        // Rescheduling runs only after the change succeeds, and the success message only after
        // rescheduling. Exceptions that are not RuntimeException are not caught here.
        try {
            change()
            reminderManager.rescheduleAllReminders()
            state.event.value = MeditationRemindersEvent.ShowMessage(R.string.saved, HeadspaceSnackbar.SnackbarState.SUCCESS)
        } catch (e: RuntimeException) {
            logger.error(e)
            // Re-reads the stored flag so the switch shows what the repository holds. The time and
            // frequency LiveData keep whatever the change set before it failed.
            state.enabled.value = repository.getMedReminderEnabled()
            state.event.value = MeditationRemindersEvent.ShowMessage(
                R.string.something_went_wrong,
                HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR
            )
        }
    }

    companion object {
        private const val REMINDER_TYPE = "meditation"

        /**
         * This is a when expression over the enum with no else branch, so a new ReminderInterval
         * will not compile until it gets a branch here.
         */
        fun frequencyTextResId(interval: ReminderInterval): Int = when (interval) {
            ReminderInterval.WEEKENDS -> ReminderDialogItem.OnWeekEnds.value
            ReminderInterval.WEEKDAYS -> ReminderDialogItem.OnWeekDays.value
            ReminderInterval.EVERYDAY -> ReminderDialogItem.EveryDay.value
        }
    }
}
