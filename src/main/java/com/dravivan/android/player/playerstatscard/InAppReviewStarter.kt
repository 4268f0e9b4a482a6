package com.dravivan.android.player.playerstatscard

import android.app.Activity

import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.contracts.PlacementModule

/**
 * Functor type that starts the in-app review for the given activity and tracks the prompt impression
 */
internal class InAppReviewStarter(
    private val model: PlayerStatsCardViewModel
) : (Activity) -> Unit {
    /**
     * The impression is tracked inside the manager's callback. It is logged only when the review
     * flow invokes that callback, not on every invocation.
     */
    override fun invoke(activity: Activity) {
        model.inAppReviewManager.startInAppReview(activity) {
            model.trackModuleImpression(
                placementModule = PlacementModule.PlayerStats,
                eventName = EventName.AppRatingsPromptImpression
            )
        }
    }
}
