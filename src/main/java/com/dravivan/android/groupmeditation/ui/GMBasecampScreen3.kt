/*
 * Supplies a lazy list item that shows a full-width loading indicator.
 */
package com.dravivan.android.groupmeditation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.LoadingState
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * fillMaxWidth comes before padding, so the item spans the row while large_2xl spacing insets the
 * indicator on each side.
 */
internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingState(modifier = Modifier.fillMaxWidth().padding(HeadspaceTheme.spacing.large_2xl))
}
