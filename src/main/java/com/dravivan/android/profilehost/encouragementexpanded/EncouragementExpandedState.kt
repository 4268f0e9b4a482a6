/*
 * Holds the shared state of the expanded encouragement screen. It is built by injection from the
 * saved state handle and carries the timeline model it shows, an observable image URL and a stream
 * of one-shot view commands that the view model fills in.
 */
package com.dravivan.android.profilehost.encouragementexpanded

import androidx.lifecycle.SavedStateHandle
import com.dravivan.android.core.common.base.SingleLiveEvent
import com.dravivan.android.core.common.extensions.require
import com.dravivan.android.profilehost.journey.models.EncouragementTimelineModel
import javax.inject.Inject
import com.dravivan.android.core.common.base.MutableEventLiveData

class EncouragementExpandedState @Inject constructor(
    savedStateHandle: SavedStateHandle
) {
    /**
     * Read once at construction from the saved state under the key below, which is where the
     * extras of the opening intent end up.
     */
    var encouragementTimelineModel: EncouragementTimelineModel =
        savedStateHandle.require(EXTRA_ENCOURAGEMENT_TIMELINE_MODEL)

    val imageUrl = MutableEventLiveData("")

    val viewCommandStream = SingleLiveEvent<ViewCommand>()

    sealed class ViewCommand {
        class SetShareButtonVisibility(val visibility: Boolean) : ViewCommand()
    }

    private companion object {
        /**
         * This must equal the extra name JourneyFragment uses when it starts this screen, or the
         * lookup above finds nothing under it.
         */
        @Deprecated("Needs to be moved to savedStateHandle <T> extension")
        const val EXTRA_ENCOURAGEMENT_TIMELINE_MODEL = "encouragementTimelineModel"
    }
}
