package com.dravivan.android.settingshost.settings.notifications.recommendations

import com.dravivan.android.core.common.base.ViewStateHolder
import unnamed.RecommendationsUiState

/** The recommendations setting's screen state: the switch and whether a change is being saved. */
class RecommendationsState : ViewStateHolder<RecommendationsUiState>(RecommendationsUiState())

/** One-shot events of the recommendations screen. */
sealed class RecommendationsUiEvent {
    /** The member turned recommendations on where the system asks for the notification permission. */
    object RecommendationsEvent : RecommendationsUiEvent()
    object RecommendationsSaved : RecommendationsUiEvent()
    object RecommendationsFailed : RecommendationsUiEvent()
}
