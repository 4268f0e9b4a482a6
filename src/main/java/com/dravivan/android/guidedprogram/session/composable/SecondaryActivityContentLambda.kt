/*
 * Renders a secondary activity card from the item's animated card state. It passes the lock-dialog
 * visibility callback through unchanged. It wraps the click and animation-end callbacks so that
 * they report the item and index captured at construction.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Card content for a secondary activity item; reports the end of its completion animation with the item's index.
private class SecondaryActivityContentLambda(
    private val item: GuidedProgramListItem,
    private val onContentClick: (GuidedProgramListItem) -> Unit,
    private val onLockedItemDialogVisibilityChange: (Boolean) -> Unit,
    private val onContentCompletionAnimationEnd: (GuidedProgramListItem.AnimatedItem, Int) -> Unit,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        // Any item that is not an AnimatedItem throws ClassCastException here. The same cast runs
        // again inside the animation-end lambda.
        val cardState = (item as GuidedProgramListItem.AnimatedItem).cardState
        guidedProgramSessionSecondaryActivityCard(
            modifier = i
                .e(Modifier, 1.0f),
            uiState = cardState,
            onCardClick = { onContentClick(item) },
            onLockedItemDialogVisibilityChange = onLockedItemDialogVisibilityChange,
            onAnimationCompletionEnd = {
                onContentCompletionAnimationEnd(
                    item as GuidedProgramListItem.AnimatedItem,
                    index
                )
            }
        )
    }
}
