/*
 * Backs an interstitial page: its content value chooses the screen that tracking reports, and each
 * button first logs a call-to-action with its label and then posts one event for the fragment.
 * Continue leads to the questions; Close ends the reflection.
 */
package com.dravivan.android.stress.survey.interstitial

import com.dravivan.android.core.common.base.BaseViewModel
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.tracking.events.MindfulTracker
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.CtaLabel
import com.dravivan.android.stress.survey.interstitial.models.StressProgramSurveyInterstitialScreenContent

/**
 * An interstitial of the weekly reflection (the intro before the challenges, the awareness page
 * before the boosts): it shows its content and leads on to the questions, or closes the reflection.
 */
class StressProgramSurveyInterstitialViewModel(
    mindfulTracker: MindfulTracker,
    val stateHolder: StressProgramSurveyInterstitialStateHolder,
    val screenContent: StressProgramSurveyInterstitialScreenContent
) : BaseViewModel(mindfulTracker) {

    val events = SingleLiveEvent<StressProgramSurveyInterstitialEvent>()

    /**
     * The when has no else branch, so a new content value fails to compile until it is given a
     * screen.
     */
    override val screen: Screen
        get() = when (screenContent) {
            StressProgramSurveyInterstitialScreenContent.INTRO -> Screen.GuidedProgramStressSurveyIntro
            StressProgramSurveyInterstitialScreenContent.AWARENESS -> Screen.GuidedProgramStressSurveyAwareness
        }

    fun onPrimaryButtonClick() {
        // Tracking comes before the event, so the click is logged even though the fragment then
        // navigates away.
        trackActivityCta(ctaLabel = CtaLabel.Continue)
        events.value = StressProgramSurveyInterstitialEvent.Continue
    }

    fun onCloseClick() {
        trackActivityCta(ctaLabel = CtaLabel.Close)
        // Logged with the Close label before the event, because the fragment then finishes the
        // host activity.
        events.value = StressProgramSurveyInterstitialEvent.Close
    }
}

/**
 * The two outcomes of an interstitial page, handled by the fragment's observer.
 */
sealed class StressProgramSurveyInterstitialEvent {
    object Continue : StressProgramSurveyInterstitialEvent()
    object Close : StressProgramSurveyInterstitialEvent()
}
