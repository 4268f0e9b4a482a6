/*
 * Wraps the heading lambda in a ContentContainer with medium horizontal padding, for use as a lazy
 * list item.
 */
package com.dravivan.android.groupmeditation.ui

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.widget.ContentContainer
import androidx.compose.foundation.lazy.LazyItemScope

/**
 * upcomingTitle is handed over as the content slot, so its type must stay compatible with that
 * slot.
 */
internal val upcomingItem: @Composable LazyItemScope.() -> Unit = {
    ContentContainer(
        horizontalPaddings = HeadspaceTheme.spacing.medium,
        content = upcomingTitle
    )
}
