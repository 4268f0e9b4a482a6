/*
 * Reducer that removes the Placeholder entry from the session items and keeps the rest. If no
 * Placeholder is present, the items stay the same.
 */
package com.dravivan.android.guidedprogram.session

import com.dravivan.android.guidedprogram.session.composable.SessionContentItem
import unnamed.GuidedProgramSessionState

internal object HideProgressUpdate : Function1<GuidedProgramSessionState, GuidedProgramSessionState> {
    override fun invoke(currentState: GuidedProgramSessionState): GuidedProgramSessionState {
        return currentState.copy(
            items = currentState.items - SessionContentItem.Placeholder
        )
    }
}
