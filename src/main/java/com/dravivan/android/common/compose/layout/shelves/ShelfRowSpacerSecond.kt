/*
 * Lazy-row item content that behaves just like ShelfRowSpacer: an empty Spacer of width rowPadding
 * that only adds horizontal room.
 */
package com.dravivan.android.common.compose.layout.shelves

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class ShelfRowSpacerSecond(
    private val rowPadding: Dp
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Each instance keeps the rowPadding fixed at construction.
        Spacer(
            modifier = Modifier.width(rowPadding)
        )
    }
}
