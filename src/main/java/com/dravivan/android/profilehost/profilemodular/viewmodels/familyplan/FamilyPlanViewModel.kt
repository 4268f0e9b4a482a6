/*
 * Decides whether the family plan section is shown and handles its invite action. On creation it
 * asks the repository for family plan access in a coroutine and writes the answer into the shared
 * state holder, which the UI reads. Until that call returns, the holder's initial hidden state
 * stays in effect.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.familyplan

import androidx.lifecycle.viewModelScope
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.web.WebPage
import com.dravivan.android.profilehost.profilemodular.ProfileModularFragmentDirections
import com.dravivan.android.profilehost.profilemodular.data.repository.FamilyPlanRepository
import kotlinx.coroutines.launch

class FamilyPlanViewModel(
    private val familyRepository: FamilyPlanRepository,
    val stateHolder: FamilyPlanStateHolder,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    init {
        // Starts the access check as soon as the view model exists, so the state fills in without
        // any call from the UI.
        updateFamilyPlanState()
    }

    private fun updateFamilyPlanState() {
        // Runs in viewModelScope, so the check is cancelled when the view model is cleared and the
        // state is then left unchanged.
        viewModelScope.launch {
            val hasFamilyPlanAccess = familyRepository.hasFamilyPlanAccess()
            stateHolder.updateState { it.copy(isVisible = hasFamilyPlanAccess) }
        }
    }

    override val screen: Screen = Screen.NotAScreen

    fun onSendInviteClick() {
        // Opens the family plan web page through a global navigation action.
        navigate(ProfileModularFragmentDirections.actionGlobalToWebView(WebPage.FamilyPlan))
    }
}
