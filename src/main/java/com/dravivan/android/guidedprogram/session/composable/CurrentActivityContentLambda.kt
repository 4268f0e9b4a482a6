/*
 * Renders the current activity through ActivityCard. invoke casts the held item to a tile item and
 * passes its activity, text fields and lock flag to the card. It wraps both callbacks so that each
 * one receives the item captured at construction.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Card content for the session's current activity item.
private class CurrentActivityContentLambda(
    private val item: GuidedProgramListItem,
    private val onContentClick: (GuidedProgramListItem) -> Unit,
    private val onPlayClick: (GuidedProgramListItem.TileItem) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The cast throws ClassCastException unless the item is a TileItem.
        val tileItem = item as GuidedProgramListItem.TileItem
        val activity = tileItem.activity
        val isLocked = item.isLocked
        ActivityCard(
            modifier = i
                .e(Modifier, 1.0f),
            activity = activity,
            title = tileItem.title,
            subtitle = tileItem.subtitle,
            description = tileItem.description,
            isLocked = isLocked,
            onContentClick = { onContentClick(item) },
            onPlayClick = { onPlayClick(tileItem) }
        )
    }
}
