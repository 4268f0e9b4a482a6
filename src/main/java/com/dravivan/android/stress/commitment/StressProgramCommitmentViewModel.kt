/*
 * Runs the commitment screen. The state holder keeps the reminder time, frequency, switch, program
 * slug and loading flag, and init seeds these from stored reminder settings. The change callbacks
 * edit that state or emit events that open the activity's pickers. The primary button saves the
 * settings and reschedules reminders. It then, in a coroutine, posts the opt-in, opts into the
 * program, loads its module and emits ProgramReady. Any failure there clears loading and emits a
 * message instead.
 */
package com.dravivan.android.stress.commitment

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.exceptions.NoInternetException
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.guidedprogram.data.GuidedProgramManager
import com.dravivan.android.guidedprogram.data.GuidedProgramMetaData
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository
import com.dravivan.android.guidedprogram.data.GuidedProgramUserActionType
import com.dravivan.android.mode.modules.guidedprogram.data.GuidedProgramModuleRepository
import com.dravivan.android.reminder.data.ReminderInterval
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import java.util.Calendar
import unnamed.ReminderTime
import unnamed.StressProgramCommitmentStateHolder
import unnamed.StressProgramReminderManager
import unnamed.StressProgramRemindersRepository

/**
 * The stress program's commitment: the user sets up (or turns off) the program's reminders and
 * commits, which opts them into the program and opens its first session.
 */
class StressProgramCommitmentViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: StressProgramCommitmentStateHolder,
    private val remindersRepository: StressProgramRemindersRepository,
    private val reminderManager: StressProgramReminderManager,
    private val timeUtils: TimeUtils,
    private val notificationsPermissionManager: NotificationsPermissionManager,
    private val guidedProgramRepository: GuidedProgramRepository,
    private val guidedProgramManager: GuidedProgramManager,
    private val guidedProgramModuleRepository: GuidedProgramModuleRepository,
    private val userRepository: UserRepository,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.GuidedProgramStressCommitment

    /**
     * One-shot events that the activity turns into dialogs, navigation or a toast.
     */
    val events = SingleLiveEvent<StressProgramCommitmentEvent>()

    init {
        // The stored settings, when there are any; otherwise reminders start on, at this time of
        // day, if notifications are allowed.
        val calendar = timeUtils.getCalendar()
        val storedTime = remindersRepository.getReminderTime()
        // Example: with nothing stored at 21:45, the time becomes 21:45 (HOUR_OF_DAY runs 0 to
        // 23), the frequency keeps the state's current value, and the switch matches the
        // notification permission.
        stateHolder.updateState {
            it.copy(
                reminderTime = storedTime ?: ReminderTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)),
                reminderFrequency = remindersRepository.getReminderInterval() ?: it.reminderFrequency,
                isRemindersToggleOn = if (storedTime != null) {
                    // A stored time with reminders turned off keeps the switch off, even if
                    // notifications are allowed.
                    remindersRepository.isRemindersEnabled()
                } else {
                    notificationsPermissionManager.isPermissionGranted()
                }
            )
        }
    }

    fun onRemindersCheckedChange(isChecked: Boolean) {
        stateHolder.updateState { it.copy(isRemindersToggleOn = isChecked) }
    }

    fun onChangeTime() {
        // Reads the current state at click time, so the picker opens at the last chosen or stored
        // time.
        events.value = StressProgramCommitmentEvent.ShowTimePicker(stateHolder.state.value.reminderTime)
    }

    fun onTimeSelected(hour: Int, minute: Int) {
        // Takes hour and minute as the time picker reports them, with no range check here.
        stateHolder.updateState { it.copy(reminderTime = ReminderTime(hour, minute)) }
    }

    fun onChangeFrequency() {
        events.value = StressProgramCommitmentEvent.ShowFrequencyPicker(stateHolder.state.value.reminderFrequency)
    }

    fun onFrequencySelected(interval: ReminderInterval) {
        stateHolder.updateState { it.copy(reminderFrequency = interval) }
    }

    /**
     * Saves the reminder settings and arms (or cancels) the reminder, then opts into the program
     * and hands its refreshed metadata on. A failure leaves the screen with a message.
     */
    fun onPrimaryButtonClick() {
        val state = stateHolder.state.value
        // Without a program slug the click does nothing: no tracking, no saving and no loading
        // state.
        val programSlug = state.programSlug ?: return
        trackActivityCta(ctaLabel = CtaLabel.GuidedProgramCommitment)
        stateHolder.updateState { it.copy(isCtaButtonLoading = true) }
        // These writes and the reschedule run right away, before the network steps, so the new
        // reminder settings stay saved and scheduled even if opting in fails.
        remindersRepository.setRemindersEnabled(state.isRemindersToggleOn)
        remindersRepository.setReminderTime(state.reminderTime)
        remindersRepository.setReminderInterval(state.reminderFrequency)
        // Called after all three writes, so rescheduling sees the values just set.
        reminderManager.rescheduleAllReminders()
        // The first block runs the steps in order, and an exception stops the rest and goes to the
        // error block.
        viewModelScope.safeLaunch({
            guidedProgramRepository.postUserAction(programSlug, GuidedProgramUserActionType.OPT_IN)
            guidedProgramManager.optIntoProgram(programSlug)
            val module = guidedProgramModuleRepository.getGuidedProgramModule(programSlug)
            // Loading is cleared before the event, so the button is no longer loading when the
            // activity moves on.
            stateHolder.updateState { it.copy(isCtaButtonLoading = false) }
            // The metadata is built with the user's free-user flag and then handed to the
            // activity, which opens the session screen.
            events.value = StressProgramCommitmentEvent.ProgramReady(module.toGuidedProgramMetaData(userRepository.isFreeUser()))
        }, { error ->
            stateHolder.updateState { it.copy(isCtaButtonLoading = false) }
            // A missing connection gets the short offline message; every other error gets the
            // generic one.
            events.value = StressProgramCommitmentEvent.ShowMessage(
                if (error is NoInternetException) R.string.offline_short_error_message else R.string.error
            )
        })
    }

    override fun onBackClick() {
        // Tracks the back tap before the base class handles it.
        trackActivityCta(ctaLabel = CtaLabel.Back)
        super.onBackClick()
    }
}

/**
 * Each event carries what the activity needs to act: the time or interval to preselect, the
 * program to open, or a message resource.
 */
sealed class StressProgramCommitmentEvent {
    class ShowTimePicker(val time: ReminderTime) : StressProgramCommitmentEvent()
    class ShowFrequencyPicker(val selected: ReminderInterval) : StressProgramCommitmentEvent()
    class ProgramReady(val program: GuidedProgramMetaData) : StressProgramCommitmentEvent()
    class ShowMessage(val messageResId: Int) : StressProgramCommitmentEvent()
}
