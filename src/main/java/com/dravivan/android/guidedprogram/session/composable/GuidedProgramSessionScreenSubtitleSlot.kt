/*
 * Composable slot that draws the subtitle, taking its lock state from the session state.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composable
import unnamed.GuidedProgramSessionState

private class GuidedProgramSessionScreenSubtitleSlot(
    private val state: GuidedProgramSessionState,
    private val titleTextColor: Long,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Subtitle(
            isLocked = isLocked(state),
            color = titleTextColor,
        )
    }
}
