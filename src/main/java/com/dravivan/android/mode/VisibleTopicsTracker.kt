/*
 * Impression callback that reports each visible topic as a topic-view event on a mode screen named
 * after the current mode.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.common.tracking.events.EventName
import com.dravivan.android.core.common.tracking.events.Screen
import com.dravivan.android.core.common.tracking.events.contracts.ContentContractObject

internal class VisibleTopicsTracker(private val viewModel: ModeViewModel) : (ContentContractObject) -> Unit {
    override fun invoke(obj: ContentContractObject) {
        // The mode name is read on each call, so every event uses the current state.
        viewModel.trackContentContractImpression(
            obj,
            EventName.TopicView,
            Screen.Mode(viewModel.modeState.modeName)
        )
    }
}
