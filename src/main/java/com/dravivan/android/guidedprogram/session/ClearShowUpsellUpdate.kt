/*
 * Copies the session state with metadata showUpsell set to false, keeping all other fields
 * unchanged.
 */
package com.dravivan.android.guidedprogram.session

import unnamed.GuidedProgramSessionState

object ClearShowUpsellUpdate : (GuidedProgramSessionState) -> GuidedProgramSessionState {
    override fun invoke(state: GuidedProgramSessionState) =
        state.copy(
            metaData = state.metaData.copy(
                showUpsell = false
            )
        )
}
