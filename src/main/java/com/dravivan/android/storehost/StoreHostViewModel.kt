package com.dravivan.android.storehost

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.ExperimentVariation
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.user.UserRepository
import com.dravivan.android.core.interfaces.care.CareNavigation
import com.dravivan.android.core.interfaces.care.CareNavigator
import com.dravivan.android.core.interfaces.care.CareType
import com.dravivan.android.onboarding.data.OnBoardingRepository

/**
 * stateHolder, onBoardingRepository and careNavigator are public so StoreHostActivity.handleRedirect can
 * read them directly.
 */
class StoreHostViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: StoreHostNavigationState,
    userRepository: UserRepository,
    private val experimenterManager: ExperimenterManager,
    val onBoardingRepository: OnBoardingRepository,
    val careNavigator : CareNavigator
) : BaseViewModel(mindfulTracker) {

    /**
     * The host reports no screen of its own for tracking.
     */
    override val screen: Screen = Screen.NotAScreen

    fun getExperimentVariation(experimentVariation: ExperimentVariation) =
        VariationExperimenter(experimenterManager)(experimentVariation)

    /**
     * Leaves the store for care onboarding: the main screen follows the care navigator to the
     * coaching web flow, as its own care onboarding redirect does.
     */
    suspend fun navigateAway() =
        careNavigator.setNavigationDirection(CareNavigation.NavigateToWeb(CareType.COACHING))
}
