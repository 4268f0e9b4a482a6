/*
 * A no-argument callback bound to the stats-card view model that logs the share-success toast
 * impression and then posts ShowShareSuccess to the card's events.
 */
package com.dravivan.android.player.playerstatscard

import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.player.playerstatscard.PlayerStatsCardState.ViewCommand

/**
 * invoke runs inside receiver.run, so trackActivityImpression and state belong to the wrapped view
 * model.
 */
internal class ViewStopContentShareListener(
    private val receiver: PlayerStatsCardViewModel
) : () -> Unit {

    /**
     * Same as ContentShareListener: logs the success-toast impression, then emits
     * ShowShareSuccess.
     */
    override fun invoke() = receiver.run {
        trackActivityImpression(
            eventName = EventName.ContentShareSuccessToast
        )
        state.events.value = ViewCommand.ShowShareSuccess
    }
}
