package com.dravivan.android.guidedprogram.session

import unnamed.GuidedProgramSessionState
import unnamed.ContentPosition

import com.dravivan.android.guidedprogram.session.composable.GuidedProgramListItem

/**
 * On animation end:
 *  1. Mark the item that just animated as no longer animated
 *  2. Shift the scroll position to [index]
 */
class ContentCompletionAnimationEndUpdate(
    private val index: Int,
    private val animatedItem: GuidedProgramListItem.AnimatedItem
) : (GuidedProgramSessionState) -> GuidedProgramSessionState {
    /**
     * Every item is mapped, so the list keeps its size and order for the scroll index.
     */
    override fun invoke(state: GuidedProgramSessionState) =
        state.copy(
            items = state.items.map { it.makeUnanimated() },
            scrollEvent = ContentPosition(index)
        )

    /**
     * Matches by equality, so every item equal to animatedItem is reset, not just one instance.
     */
    private fun GuidedProgramListItem.makeUnanimated() =
        if (this != animatedItem) {
            this
        } else {
            animatedItem.copy(
                cardState = animatedItem.cardState.copy(
                    isAnimated = false
                )
            )
        }
}
