/*
 * Loads the coming week's scheduled meditations into the shared state when created, and again
 * after each successful sign-up. It drives the reminder dialog through reminderState.
 * onEventClicked posts Show and onBackPressed posts Close. onRemindMeClicked checks the
 * notification setting, signs the user up, schedules the reminder, and reports the outcome both
 * through onResult and as Success or Failure. Loads and sign-ups run in viewModelScope, and their
 * errors are logged.
 */
package com.dravivan.android.groupmeditation

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.common.notification.HsNotificationManager
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.common.utils.TimeUtils
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.groupmeditation.data.domain.ScheduledBasecampMeditation
import com.dravivan.android.groupmeditation.data.repository.GmBasecampRepository
import com.dravivan.android.groupmeditationdialog.GroupMeditationDialogHandler
import java.util.concurrent.TimeUnit

/**
 * The group meditation basecamp: the meditations of the coming week; tapping one opens its dialog,
 * whose button signs the user up and schedules the reminder, as long as the group meditation
 * notifications are on.
 */
class GroupMeditationBasecampViewModel(
    mindfulTracker: MindfulTracker,
    private val state: GroupMeditationBasecampState,
    private val gmBasecampRepository: GmBasecampRepository,
    private val userRepository: UserRepository,
    private val timeUtils: TimeUtils,
    private val stringProvider: StringProvider,
    private val notificationManager: HsNotificationManager,
    private val logger: Logger
) : BaseViewModel(mindfulTracker), GroupMeditationDialogHandler {

    /**
     * This view model is not tracked as a screen of its own.
     */
    override val screen: Screen = Screen.NotAScreen

    /**
     * These are read-only views of the state's live data, so only this class posts to them.
     */
    val events: LiveData<List<ScheduledBasecampMeditation>?> = state.events
    val reminderState: LiveData<ReminderState> = state.reminderState

    init {
        loadEvents()
    }

    private fun loadEvents() {
        viewModelScope.safeLaunchLogError(logger) {
            // The window runs from now to seven days later. For example, if now is 0, the end is
            // 604800000 ms.
            val now = timeUtils.getSystemTimeMillis()
            state.events.value = gmBasecampRepository.getScheduledMeditations(
                now, now + TimeUnit.DAYS.toMillis(DAYS_AHEAD), userRepository.userId
            )
        }
    }

    fun onEventClicked(meditation: ScheduledBasecampMeditation) {
        state.reminderState.value = ReminderState.Show(meditation)
    }

    fun onBackPressed() {
        state.reminderState.value = ReminderState.Close
    }

    /**
     * On both the failure paths and the success path below, onResult is called before
     * reminderState is posted.
     */
    override fun onRemindMeClicked(meditation: ScheduledBasecampMeditation, onResult: (Boolean) -> Unit) {
        if (!notificationManager.isGroupMeditationNotificationEnabled()) {
            onResult(false)
            state.reminderState.value = ReminderState.Failure
            return
        }
        viewModelScope.safeLaunchLogError(logger) {
            try {
                // A sign-up error is caught here so the dialog receives false. An error while
                // scheduling the reminder is left to safeLaunchLogError, which logs it without
                // calling onResult or posting any state.
                gmBasecampRepository.signUpForMeditation(userRepository.userId, meditation.liveEventId)
            } catch (error: Exception) {
                logger.error(error, "Group meditation sign-up failed")
                onResult(false)
                state.reminderState.value = ReminderState.Failure
                return@safeLaunchLogError
            }
            // The server's clock decides when the event starts; the buffer is the server's time, so
            // the reminder's delay ends five minutes before the start.
            gmBasecampRepository.scheduleEventReminder(
                meditation.startTime, meditation.tag, meditation.serverTime,
                meditation.liveEventId, LIVE_EVENT_TYPE_BASECAMP
            )
            onResult(true)
            state.reminderState.value = ReminderState.Success
            // The list is fetched again so it reflects the new sign-up.
            loadEvents()
        }
    }

    companion object {
        private const val DAYS_AHEAD = 7L
        /**
         * The event type sent with every reminder this screen schedules; the post-meditation view
         * model sends the same value.
         */
        private const val LIVE_EVENT_TYPE_BASECAMP = 0
    }
}
