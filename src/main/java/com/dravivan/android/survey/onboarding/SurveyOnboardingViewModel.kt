/*
 * Turns the onboarding dialog's buttons into tracked commands on the shared state. Each click
 * first records a CTA event with its own label, then posts Start or Finish to the state's
 * cancelEvent for the screen to act on. The FAQ page comes from the web page provider.
 */
package com.dravivan.android.survey.onboarding

import com.dravivan.android.common.utils.WebPageProvider
import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.resource.StringProvider
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.core.common.utils.ColorIdProvider
import com.dravivan.android.core.common.web.WebPage

/**
 * The onboarding pages shown before a member's first check-in of a kind: start begins the
 * check-in, and the link opens the check-in FAQ in the member's language.
 */
class SurveyOnboardingViewModel internal constructor(
    val state: SurveyOnboardingState,
    private val stringProvider: StringProvider,
    private val colorIdProvider: ColorIdProvider,
    private val webPageProvider: WebPageProvider,
    mindfulTracker: MindfulTracker
) : BaseViewModel(mindfulTracker) {

    override val screen: Screen = Screen.SurveyOnboarding

    /**
     * The getter has no backing field, so each read calls the provider again and nothing is
     * cached.
     */
    val faqPage: WebPage get() = webPageProvider.myProgressOnboardingFaq()

    fun onStartClick() {
        trackActivityCta(ctaLabel = CtaLabel.AssessmentStart)
        // Start and Finish go through the same event, so an observer tells them apart by command
        // type.
        state.cancelEvent.value = SurveyOnboardingState.ViewCommand.Start
    }

    /**
     * Closing is tracked with its own label before Finish is posted, the same order as starting.
     */
    fun onCloseClick() {
        trackActivityCta(ctaLabel = CtaLabel.Close)
        state.cancelEvent.value = SurveyOnboardingState.ViewCommand.Finish
    }
}
