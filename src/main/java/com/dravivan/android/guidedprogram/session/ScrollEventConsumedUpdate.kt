/*
 * Replaces scrollEvent with NoScrollEvent, clearing any earlier ContentPosition, such as the one
 * set on animation end.
 */
package com.dravivan.android.guidedprogram.session

import unnamed.GuidedProgramSessionState
import unnamed.NoScrollEvent

object ScrollEventConsumedUpdate : (GuidedProgramSessionState) -> GuidedProgramSessionState {
    override fun invoke(state: GuidedProgramSessionState) =
        state.copy(
            scrollEvent = NoScrollEvent
        )
}
