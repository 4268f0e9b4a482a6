/*
 * Copies the session state with metadata action reset to GuidedProgramAction.None, leaving every
 * other field of the state as it was.
 */
package com.dravivan.android.guidedprogram.session

import unnamed.GuidedProgramSessionState

import com.dravivan.android.guidedprogram.data.GuidedProgramAction

object ResetProgramStateUpdate : (GuidedProgramSessionState) -> GuidedProgramSessionState {
    override fun invoke(state: GuidedProgramSessionState) =
        state.copy(
            metaData = state.metaData.copy(
                action = GuidedProgramAction.None
            )
        )
}
