/*
 * Holds a subheading's texts, placeholder flag and modifier. Each time invoke runs inside a
 * composition, it draws Subheading with exactly these stored values.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class SubheadingUpdateScope(
    private val sessionSegmentText: String,
    private val sessionTitle: String,
    private val isPlaceholder: Boolean,
    private val modifier: Modifier,
) {

    /**
     * Must be called from a composable context.
     */
    @Composable
    operator fun invoke() {
        Subheading(
            sessionSegmentText = sessionSegmentText,
            sessionTitle = sessionTitle,
            isPlaceholder = isPlaceholder,
            modifier = modifier,
        )
    }
}
