package com.dravivan.android.main


// Applies the update only while the bottom content is in its content state.
internal fun updateBottomContentStateUpdater(
    updateFunction: (BottomContentState.Content) -> BottomContentState.Content
): (MainState) -> MainState = {
    if (it.bottomContentState is BottomContentState.Content) {
        // Smart cast: the check above guarantees Content here.
        it.copy(bottomContentState = updateFunction(it.bottomContentState))
    } else {
        // In any other state the update is dropped, so a selection made before content exists is
        // lost.
        it
    }
}
