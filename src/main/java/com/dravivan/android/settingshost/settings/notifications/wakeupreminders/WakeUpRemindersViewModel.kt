package com.dravivan.android.settingshost.settings.notifications.wakeupreminders

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.getErrorMessage
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.sharedprefs.Preferences
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ActivityContractObject
import com.dravivan.android.core.common.tracking.events.contracts.ActivityType
import com.dravivan.android.core.common.widget.HeadspaceSnackbar
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import com.mparticle.MParticle
import unnamed.StateChangeObserver
import unnamed.WakeUpRemindersRepository

class WakeUpRemindersViewModel(
    val uiState: WakeUpRemindersState,
    val repository: WakeUpRemindersRepository,
    val permissionManager: NotificationsPermissionManager,
    mindfulTracker: MindfulTracker,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    override val screen = Screen.WakeUpReminders

    private val stateObserver = StateChangeObserver(this)

    init {
        uiState.primary.value = repository.currentState()
        uiState.primary.observeForever(stateObserver)
    }

    fun saveState(isEnabled: Boolean) {
        viewModelScope.safeLaunch(
            launchBody = {
                repository.scheduler.scheduleWakeUpReminder(isEnabled)

                trackActivityContractEvent(
                    eventName = EventName.SettingsUpdated.name,
                    activityContractObject = ActivityContractObject(
                        if (isEnabled) ActivityType.ReminderAdded("wakeup") else
                            ActivityType.ReminderRemoved("wakeup"),
                        mparticleEventType = MParticle.EventType.Other,
                    ),
                )
                repository.preferences.write(Preferences.WakeUpReminderEnabled, isEnabled)
                uiState.events.value =
                    WakeUpRemindersState.AccountDetails.MediumSegment(
                        R.string.saved, HeadspaceSnackbar.SnackbarState.SUCCESS
                    )
            },
            errorBody = { throwable ->
                uiState.events.value =
                    WakeUpRemindersState.AccountDetails.MediumSegment(
                        R.string.something_went_wrong,
                        HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR
                    )
                logger.error(
                    throwable,
                    throwable.getErrorMessage(this@WakeUpRemindersViewModel::class.java.simpleName),
                )
            },
        )
    }

    @Generated
    override fun onCleared() {
        uiState.primary.removeObserver(stateObserver)
    }
}
