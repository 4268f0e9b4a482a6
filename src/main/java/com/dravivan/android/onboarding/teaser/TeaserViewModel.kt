/*
 * Drives the onboarding teaser screen for one section. At construction it fills the two state
 * items from a pair that the helper builds for that section. Each button logs an OnBoardingTeaser
 * event whose label comes from the section before continuing or going back.
 */
package com.dravivan.android.onboarding.teaser

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import unnamed.TeaserStateHelper

class TeaserViewModel(
    val state: TeaserState,
    teaserPairFactory: TeaserStateHelper,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen
        get() = Screen.OnBoardingTeaser(state.section.screenEventName)

    init {
        // The init block runs during construction, so both items are set before any click handler
        // can run.
        val pair = teaserPairFactory.create(state.section)
        state.item1.value = pair.first
        state.item2.value = pair.second
    }

    /** Continue ends the onboarding on the main screen, at the section's tab. */
    fun onContinueClick() {
        trackActivityOnBoarding(eventName = EventName.OnBoardingTeaser, ctaLabel = CtaLabel.DynamicLabel(state.section.continueEventName))
        state.openMain.value = state.section
    }

    override fun onBackClick() {
        // Tracking comes before super.onBackClick, so the event is logged before the base class
        // handles going back.
        trackActivityOnBoarding(eventName = EventName.OnBoardingTeaser, ctaLabel = CtaLabel.DynamicLabel(state.section.backEventName))
        super.onBackClick()
    }
}
