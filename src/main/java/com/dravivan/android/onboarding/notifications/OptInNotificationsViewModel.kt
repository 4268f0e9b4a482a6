package com.dravivan.android.onboarding.notifications

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.onboarding.notifications.OptInNotificationsState.OptInNotificationsEvent
import com.dravivan.android.settingshost.settings.notifications.NotificationsPermissionManager
import com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.MindfulMomentsRepository
import com.dravivan.android.settingshost.settings.notifications.recommendations.data.RecommendationsRepository
import kotlinx.coroutines.flow.update

/**
 * The onboarding step that offers the two kinds of notifications: "stay motivated" (the
 * recommendations) and mindful moments. Save stores both settings, asking for the notification
 * permission first when one is switched on; "not now" leaves them as they are.
 */
class OptInNotificationsViewModel(
    val state: OptInNotificationsState,
    private val recommendationsRepository: RecommendationsRepository,
    private val mindfulMomentsRepository: MindfulMomentsRepository,
    private val notificationsPermissionManager: NotificationsPermissionManager,
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.OptInNotifications

    // Saving is allowed once at least one switch is on.
    private fun OptInNotificationsUiState.withSaveEnabled() =
        copy(isSaveEnabled = isStayMotivatedChecked || isMindfulMomentsChecked)

    fun onStayMotivatedChecked(isChecked: Boolean) {
        state.uiState.update { it.copy(isStayMotivatedChecked = isChecked).withSaveEnabled() }
    }

    fun onMindfulMomentsChecked(isChecked: Boolean) {
        state.uiState.update { it.copy(isMindfulMomentsChecked = isChecked).withSaveEnabled() }
    }

    fun onSaveClicked() {
        if (notificationsPermissionManager.isPermissionGranted()) {
            save()
        } else {
            state.event.value = OptInNotificationsEvent.RequestPermission
        }
    }

    fun onNotNowClicked() {
        state.event.value = OptInNotificationsEvent.Finish
    }

    /**
     * Granted: the chosen settings are saved. Denied: nothing is switched on, the denial is
     * recorded, and the screen closes.
     */
    fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            save()
        } else {
            viewModelScope.safeLaunch({
                notificationsPermissionManager.handlePermissionDenied()
                state.event.value = OptInNotificationsEvent.Finish
            }, {
                showErrorDialog(it)
            })
        }
    }

    private fun save() {
        val uiState = state.uiState.value
        state.uiState.update { it.copy(isLoading = true) }
        viewModelScope.safeLaunch({
            recommendationsRepository.saveRecommendationsSettings(uiState.isStayMotivatedChecked)
            mindfulMomentsRepository.coSaveMindfulMomentsSettings(uiState.isMindfulMomentsChecked)
            state.uiState.update { it.copy(isLoading = false) }
            state.event.value = OptInNotificationsEvent.Finish
        }, {
            state.uiState.update { it.copy(isLoading = false) }
            showErrorDialog(it)
        })
    }
}
