/*
 * Keeps the toggle screen's state in stateHolder and reports one-off outcomes through
 * quickActionButtonSingleLiveEvent, which the screen observes. The init block reads the stored
 * schedule description and enabled flag once. Turning the switch on goes through
 * onReminderStateChanged, which may stop to ask for the permission. updateUserReminder then flips
 * the switch at once, saves in the background and undoes the flip on failure. Deleting the goal
 * and going back both end in NavigateToHome.
 */
package com.dravivan.android.goal.goalremindertoggle

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.goal.data.GoalHostRepository
import com.dravivan.android.goal.goalreminder.data.GoalSettingsReminderRepository
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import unnamed.GoalSettingsReminderManager
import unnamed.GoalSettingsReminderToggleStateHolder

/**
 * The goal reminder toggle: switches the goal reminder on or off (asking for the notification
 * permission first) and cancels the goal.
 */
class GoalSettingsReminderToggleViewModel(
    val stateHolder: GoalSettingsReminderToggleStateHolder,
    private val goalSettingsReminderManager: GoalSettingsReminderManager,
    private val goalSettingsReminderRepository: GoalSettingsReminderRepository,
    private val goalHostRepository: GoalHostRepository,
    private val notificationsPermissionManager: NotificationsPermissionManager,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    /**
     * Every outcome of this view model travels on this one stream: PermissionRequest, ShowError or
     * NavigateToHome.
     */
    val quickActionButtonSingleLiveEvent = SingleLiveEvent<PlayerStatsState.PlayerStatsEvent>()

    override val screen: Screen = Screen.GoalSettingsReminderToggle

    /**
     * This runs once per view model and only overwrites schedule and isToggleOn; other fields keep
     * what stateHolder already holds.
     */
    init {
        stateHolder.updateState {
            it.copy(
                schedule = goalSettingsReminderRepository.scheduleDescription,
                isToggleOn = goalSettingsReminderRepository.isRemindersEnabled()
            )
        }
    }

    /**
     * Switching on without the permission asks for it first; the screen then calls
     * updateUserReminder with the outcome.
     */
    fun onReminderStateChanged(isOn: Boolean) {
        // Switching off never needs the permission, so only the on path is checked.
        if (isOn && !notificationsPermissionManager.isPermissionGranted()) {
            quickActionButtonSingleLiveEvent.value = PlayerStatsState.PlayerStatsEvent.PermissionRequest
        } else {
            updateUserReminder(isOn)
        }
    }

    /**
     * Saves the reminder flag and arms or cancels the alarms; a failed save puts the switch back.
     */
    fun updateUserReminder(isOn: Boolean) {
        // The old value is captured before the optimistic update so the error branch can restore
        // it. For example, if the switch was off and the user turns it on but the save throws,
        // isToggleOn goes back to false and ShowError is sent.
        val wasOn = stateHolder.state.value.isToggleOn
        stateHolder.updateState { it.copy(isToggleOn = isOn) }
        viewModelScope.safeLaunch({
            // The flag is saved before alarms are armed or cancelled, so if saving throws, the
            // alarms are left as they were.
            goalSettingsReminderRepository.saveReminderSettings(isOn)
            if (isOn) goalSettingsReminderManager.scheduleReminder() else goalSettingsReminderManager.cancelReminders()
        }) {
            stateHolder.updateState { it.copy(isToggleOn = wasOn) }
            quickActionButtonSingleLiveEvent.value = PlayerStatsState.PlayerStatsEvent.ShowError
        }
    }

    fun onDeleteGoalClicked() {
        // isLoading is set before the launch and cleared on both the success and the error path.
        stateHolder.updateState { it.copy(isLoading = true) }
        viewModelScope.safeLaunch({
            goalHostRepository.cancelGoal()
            stateHolder.updateState { it.copy(isLoading = false) }
            // NavigateToHome is sent only after cancelGoal returns without throwing.
            quickActionButtonSingleLiveEvent.value = PlayerStatsState.PlayerStatsEvent.NavigateToHome
        }) {
            stateHolder.updateState { it.copy(isLoading = false) }
            quickActionButtonSingleLiveEvent.value = PlayerStatsState.PlayerStatsEvent.ShowError
        }
    }

    fun onBackClicked() {
        // Back does not pop the back stack here; it sends the same NavigateToHome event as a
        // finished delete.
        quickActionButtonSingleLiveEvent.value = PlayerStatsState.PlayerStatsEvent.NavigateToHome
    }
}
