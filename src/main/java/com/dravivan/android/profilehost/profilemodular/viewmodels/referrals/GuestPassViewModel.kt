package com.dravivan.android.profilehost.profilemodular.viewmodels.referrals

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.profilehost.profilemodular.ProfileModularFragmentDirections

/**
 * The guest pass card of the profile. Its state starts hidden, and nothing in the current graph
 * shows it: the rule that did (GuestPassExperimentHelper) reads a flag only the older experimenter has.
 */
class GuestPassViewModel(mindfulTracker: MindfulTracker) : BaseViewModel(mindfulTracker) {

    internal val stateHolder = GuestPassStateHolder()

    override val screen: Screen = Screen.NotAScreen

    fun onGuestPassClick() {
        navigate(ProfileModularFragmentDirections.actionProfileFragmentModularToReferralsFragment())
    }
}
