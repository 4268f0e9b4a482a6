/*
 * Shows the tab row in the Compose preview pane with three pages and the second one, index 1,
 * selected.
 */
package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun HeadspaceTabRowPreview() {
    HeadspaceTabRow(
        selectedTabIndex = 1,
        pageCount = 3,
    )
}
