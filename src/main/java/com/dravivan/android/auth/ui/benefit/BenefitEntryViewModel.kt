/*
 * Handles the benefit entry screen's three actions. Each one first records a CTA tracking event
 * and then navigates. Back pops the screen, while the email and SSO choices follow generated
 * navigation actions to the email form and the organisation lookup screens.
 */
package com.dravivan.android.auth.ui.benefit

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.tracking.events.contracts.ImpressionSource

class BenefitEntryViewModel(
    mindfulTracker: MindfulTracker,
) : BaseViewModel(mindfulTracker) {

    override fun onBackClick() {
        // Only the label is passed here, while the two verification clicks also pass
        // ImpressionSource.BenefitEntry.
        trackActivityCta(ctaLabel = CtaLabel.Back)
        navigateBack()
    }

    fun onEmailVerificationClick() {
        trackActivityCta(CtaLabel.Email, ImpressionSource.BenefitEntry)
        // The Directions classes are generated by Navigation Safe Args from the nav graph, so this
        // action must exist there with this name.
        val directions = BenefitEntryFragmentDirections.actionBenefitEntryFragmentToBenefitEmailFragment()
        navigate(directions)
    }

    fun onSsoVerificationClick() {
        trackActivityCta(CtaLabel.SSO, ImpressionSource.BenefitEntry)
        val directions = BenefitEntryFragmentDirections.actionBenefitEntryFragmentToOrgLookupFragment()
        navigate(directions)
    }

    /**
     * Narrowed override type that the base class reads as this view model's screen.
     */
    override val screen: Screen.BenefitEntry = Screen.BenefitEntry
}
