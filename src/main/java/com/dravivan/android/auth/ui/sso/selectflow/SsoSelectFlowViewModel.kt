/*
 * Routes the two buttons of the SSO choice screen to their next destinations through the navigate
 * call inherited from BaseViewModel, and an experimenter flag decides where the SSO button leads.
 */
package com.dravivan.android.auth.ui.sso.selectflow

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.experimenter.ExperimenterManager
import com.dravivan.android.core.common.experimenter.Feature
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import javax.inject.Inject

class SsoSelectFlowViewModel
@Inject
constructor(
    val mindfulTracker: MindfulTracker,
    private val experimenterManager: ExperimenterManager
) : BaseViewModel(mindfulTracker) {
    override val screen: Screen.NotAScreen
        get() = Screen.NotAScreen

    fun onExistingAccountButtonClick() {
        navigate(
            SsoSelectFlowFragmentDirections
                .actionSsoSelectFlowFragmentToSsoAccountLinkingQuestionFragment()
        )
    }

    fun onSsoAccountButtonClick() {
        // With the PersonifySSO feature on, the user goes to OrgLookupFragment; otherwise they go
        // to the login fragment with arguments true and false, with affirmative consent explicitly
        // set to false.
        navigate(
            if (experimenterManager.getFeatureState(Feature.PersonifySSO)) {
                SsoSelectFlowFragmentDirections.actionSsoSelectFlowFragmentToOrgLookupFragment()
            } else {
                SsoSelectFlowFragmentDirections
                    .actionSsoSelectFlowFragmentToLoginFragment(true, false)
                    .setIsAffirmativeConsentGiven(false)
            }
        )
    }
}
