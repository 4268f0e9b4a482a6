/*
 * Holds view state for the stress survey interstitial, starting from a default state, and picks
 * the screen content from the saved "screenType" string.
 */
package com.dravivan.android.stress.survey.interstitial

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.ViewStateHolder
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.stress.survey.interstitial.models.StressProgramSurveyInterstitialScreenContent
import unnamed.StressProgramSurveyInterstitialState

class StressProgramSurveyInterstitialStateHolder(
    savedStateHandle: SavedStateHandle
) : ViewStateHolder<StressProgramSurveyInterstitialState>(StressProgramSurveyInterstitialState()) {
    /**
     * Computed on first read rather than at construction, so any failure reading or converting
     * screenType appears then, and later reads reuse the same result.
     */
    val screenContent: StressProgramSurveyInterstitialScreenContent by lazy {
        savedStateHandle.require<String>("screenType").let { StressProgramSurveyInterstitialScreenContent.valueOf(it) }
    }
}
