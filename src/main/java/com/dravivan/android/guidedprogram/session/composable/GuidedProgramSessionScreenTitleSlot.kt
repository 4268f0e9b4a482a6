/*
 * Composable slot that draws the session title, taking both its text and its lock state from the
 * session state.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import unnamed.GuidedProgramSessionState

private class GuidedProgramSessionScreenTitleSlot(
    private val state: GuidedProgramSessionState,
    private val titleTextColor: Long,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(titleModifier: Modifier) {
        Title(
            modifier = titleModifier,
            isLocked = isLocked(state),
            title = state.title,
            titleTextColor = titleTextColor
        )
    }
}
