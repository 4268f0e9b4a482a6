/*
 * On creation, the numbers are loaded once and stored in the state holder as Loaded. A hotline tap
 * then only toggles the call-permission flag inside that Loaded state.
 */
package com.dravivan.android.memberoutcomes.si

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.extensions.safeLaunch
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.feature.settings.account.delete.data.AccountDeleteRepository

/**
 * Shown when a survey answer points to suicidal thoughts: loads the user's hotline and emergency
 * numbers, and asks for the call permission when the hotline is tapped.
 */
class SurveySuicideIdeationViewModel(
    val stateHolder: SurveySuicideIdeationStateHolder,
    private val accountDeleteRepository: AccountDeleteRepository,
    private val logger: Logger,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.NotAScreen

    /**
     * A failed load is logged and still moves the screen to Loaded with both numbers null, so the
     * screen never stays on Loading.
     */
    init {
        viewModelScope.safeLaunch({
            val data = accountDeleteRepository.getSuicideIdeationViewData()
            // An empty number becomes null; for example, an empty hotline with a nonempty
            // emergency number gives Loaded(hotline = null, emergencyNumber kept).
            showNumbers(data.suicideHotline.ifEmpty { null }, data.emergencyNumber.ifEmpty { null })
        }) { error ->
            // The screen still shows, with its default numbers.
            logger.error(error)
            showNumbers(null, null)
        }
    }

    private fun showNumbers(hotline: String?, emergencyNumber: String?) = stateHolder.updateState {
        it.copy(uiState = SurveySuicideIdeationUiState.Loaded(SurveySuicideIdeationUiState.HotlineNumbers(hotline, emergencyNumber)))
    }

    /**
     * Sets the flag so the screen asks for the call permission.
     */
    fun onCallHotlineClick() = setShowCallPermission(true)

    /**
     * Clears the flag once the permission is granted.
     */
    fun onCallPermissionGranted() = setShowCallPermission(false)

    /**
     * While the state is still Loading it is returned unchanged, so a tap before the numbers
     * arrive has no effect.
     */
    private fun setShowCallPermission(show: Boolean) = stateHolder.updateState { state ->
        val loaded = state.uiState as? SurveySuicideIdeationUiState.Loaded ?: return@updateState state
        state.copy(uiState = loaded.copy(showCallPermission = show))
    }
}
