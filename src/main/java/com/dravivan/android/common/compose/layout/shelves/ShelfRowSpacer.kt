/*
 * Lazy-row item content that draws nothing and only takes up horizontal room: an empty Spacer
 * exactly rowPadding wide.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class ShelfRowSpacer(
    private val rowPadding: Dp
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Only the width is set; the height is left to the Spacer's own sizing.
        Spacer(
            modifier = Modifier.width(rowPadding)
        )
    }
}
