package com.dravivan.android.player.playerstatscard

import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.player.playerstatscard.PlayerStatsCardState.ViewCommand

internal class ContentShareListener(
    private val receiver: PlayerStatsCardViewModel
) : () -> Unit {

    override fun invoke() = receiver.run {
        // Logs the success-toast impression before telling the view to show success.
        trackActivityImpression(
            eventName = EventName.ContentShareSuccessToast
        )
        state.events.value = ViewCommand.ShowShareSuccess
    }
}
