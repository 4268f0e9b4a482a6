/*
 * Loads the stored setting once in init, with isLoading true while the call runs, and sets the
 * switch to it combined with the system permission. updateNotificationsChecked only changes what
 * the switch shows. saveNotificationsEnabled persists a change and reports the result through
 * navigationEvents, a one-shot SingleLiveEvent. Each step writes state through
 * stateHolder.updateState copies.
 */
package com.dravivan.android.settingshost.settings.notifications.recommendations

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.widget.toolbar.ToolbarHandler
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import com.dravivan.android.settingshost.settings.notifications.recommendations.data.RecommendationsRepository

/**
 * The recommendations notification setting: the switch shows the member's saved setting, on only
 * while the system lets the app post notifications; a change is saved to the member's settings.
 */
class RecommendationsViewModel(
    val stateHolder: RecommendationsState,
    private val repository: RecommendationsRepository,
    val systemNotifications: NotificationsPermissionManager,
    mindfulTracker: MindfulTracker,
    private val logger: Logger,
) : BaseViewModel(mindfulTracker), ToolbarHandler {

    override val screen: Screen
        get() = Screen.Recommendations

    val navigationEvents = SingleLiveEvent<RecommendationsUiEvent>()

    init {
        stateHolder.updateState { it.copy(isLoading = true) }
        viewModelScope.safeLaunch({
            // Both must hold. A saved true with notifications blocked shows false. A saved false
            // shows false, and because && short-circuits, the permission is not even checked.
            val enabled = repository.getRecommendationsSettings() && systemNotifications.isPermissionGranted()
            stateHolder.updateState { it.copy(isLoading = false, notificationsEnabled = enabled) }
        }, {
            logger.error(it)
            stateHolder.updateState { state -> state.copy(isLoading = false) }
        })
    }

    fun updateNotificationsChecked(isChecked: Boolean) {
        // This changes only what is shown and writes nothing to the repository.
        stateHolder.updateState { it.copy(notificationsEnabled = isChecked) }
    }

    /** Saves the setting; a failure puts the switch back and says so. */
    fun saveNotificationsEnabled(isEnabled: Boolean) {
        stateHolder.updateState { it.copy(isLoading = true) }
        viewModelScope.safeLaunch({
            repository.saveRecommendationsSettings(isEnabled)
            // The state is updated before the event is posted, so an observer that reacts to
            // RecommendationsSaved already sees the saved value.
            stateHolder.updateState { it.copy(isLoading = false, notificationsEnabled = isEnabled) }
            navigationEvents.value = RecommendationsUiEvent.RecommendationsSaved
        }, {
            logger.error(it)
            // The rollback sets the opposite of the requested value. For example, a failed save of
            // true leaves the switch off, and RecommendationsFailed follows.
            stateHolder.updateState { state -> state.copy(isLoading = false, notificationsEnabled = !isEnabled) }
            navigationEvents.value = RecommendationsUiEvent.RecommendationsFailed
        })
    }
}
