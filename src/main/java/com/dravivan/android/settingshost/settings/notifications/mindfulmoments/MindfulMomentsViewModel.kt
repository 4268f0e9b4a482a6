package com.dravivan.android.settingshost.settings.notifications.mindfulmoments

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.annotation.Generated
import com.dravivan.android.core.common.base.BaseViewModel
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
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.MindfulMomentsRepository
import com.mparticle.MParticle
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class MindfulMomentsViewModel(
    val viewState: MindfulMomentsState,
    private val repository: MindfulMomentsRepository,
    private val notificationsPermissionManager: NotificationsPermissionManager,
    mindfulTracker: MindfulTracker,
    private val logger: Logger
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    // Reads the stored flag, choosing the SharedPreferences getter by the value type
    private var enabled: Boolean = Preferences.MindfulMomentsSet.let { preferences ->
        val prefsDataSource = repository.prefsDataSource
        val valueClass: KClass<*> = Boolean::class
        when (valueClass) {
            String::class -> prefsDataSource.sharedPreferences.getString(
                preferences.prefKey,
                preferences.default as String
            ) as Boolean
            Boolean::class -> prefsDataSource.sharedPreferences.getBoolean(
                preferences.prefKey,
                preferences.default
            )
            Int::class -> prefsDataSource.sharedPreferences.getInt(
                preferences.prefKey,
                preferences.default as Int
            ) as Boolean
            Long::class -> prefsDataSource.sharedPreferences.getLong(
                preferences.prefKey,
                preferences.default as Long
            ) as Boolean
            Set::class -> prefsDataSource.sharedPreferences.getStringSet(
                preferences.prefKey,
                preferences.default as Set<String>
            ) as Boolean
            else -> throw IllegalArgumentException("Unexpected Preference class for preference $preferences")
        }
    }

    override val screen: Screen
        get() = Screen.MindfulMoments

    private val observer = Observer<Boolean> {
    }

    init {
        viewState.loading.value = true
        viewState.enabled.observeForever(observer)
        viewState.enabled.value = enabled
        val job = viewModelScope.safeLaunch({
            enabled = repository.coCheckMindfulMomentsState()
            viewState.enabled.value = enabled
        }, {
            showErrorDialog(it)
        })
        viewModelScope.launch {
            job.join()
            viewState.loading.value = false
        }
    }

    @Generated
    override fun onCleared() {
        viewState.enabled.removeObserver(observer)
    }

    fun saveState(isEnabled: Boolean) {
        viewState.loading.value = true
        val job = viewModelScope.safeLaunch({
            repository.coSaveMindfulMomentsSettings(isEnabled)
            val eventName = EventName.SettingsUpdated.name
            val eventType =
                if (isEnabled) ActivityType.MindfulMomentsReminderAdded() else ActivityType.MindfulMomentsReminderRemoved()
            val activityObj = ActivityContractObject(eventType, mparticleEventType = MParticle.EventType.Other)

            trackActivityContractEvent(eventName = eventName, activityContractObject = activityObj)
            enabled = isEnabled
            viewState.enabled.value = isEnabled
            viewState.event.value =
                MindfulMomentsState.MindfulMomentsEvent.ShowMessage(R.string.saved, HeadspaceSnackbar.SnackbarState.SUCCESS)
        }, {
            viewState.enabled.value = enabled
            viewState.event.value = MindfulMomentsState.MindfulMomentsEvent.ShowMessage(
                R.string.something_went_wrong,
                HeadspaceSnackbar.SnackbarState.LIGHT_MODE_ERROR
            )

            logger.error(it)
        })

        viewModelScope.launch {
            job.join()
            viewState.loading.value = false
        }
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
