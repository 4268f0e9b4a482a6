/*
 * Lifts a TodayContent update into a TodayState update that changes only loaded content.
 */
package com.dravivan.android.today

import com.dravivan.android.core.common.models.LoadableData
import unnamed.TodayContent
import unnamed.TodayState

class TodayTabStateHolderUpdateContentState(
    private val updateFunction: (TodayContent) -> TodayContent,
) :
    (TodayState) -> TodayState {

    /**
     * updateFunction runs only on a Success value; any other pageContent returns the same state,
     * so an update that arrives before loading finishes is dropped.
     */
    override fun invoke(state: TodayState): TodayState =
        when (state.pageContent) {
            is LoadableData.Success -> state.copy(
                pageContent = state.pageContent.copy(
                    value = updateFunction(
                        state.pageContent.value,
                    ),
                ),
            )
            else -> state
        }
}
