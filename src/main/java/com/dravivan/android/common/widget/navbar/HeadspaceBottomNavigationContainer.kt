/*
 * Wraps row content in a ContentContainer with zero horizontal padding, with the layout done by
 * HeadspaceBottomNavigationRow.
 */
package com.dravivan.android.common.widget.navbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.widget.ContentContainer

/**
 * Returns a lambda, so nothing is drawn until it is composed.
 */
internal fun HeadspaceBottomNavigationContainer(
    content: @Composable RowScope.() -> Unit
): @Composable () -> Unit = {
    ContentContainer(
        horizontalPaddings = 0.dp,
        content = HeadspaceBottomNavigationRow(content),
    )
}
