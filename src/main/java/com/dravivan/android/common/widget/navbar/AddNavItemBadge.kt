package com.dravivan.android.common.widget.navbar

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme

// Badge slot of the nav item's BadgedBox; draws a small dot only when a badge is requested.
internal fun AddNavItemBadge(showBadge: Boolean): @Composable BoxScope.() -> Unit = {
    if (showBadge) {
        // Empty content keeps the badge a plain dot of size small_x. When showBadge is false the
        // slot draws nothing at all.
        Badge(
            backgroundColor = HeadspaceStaticColors.orange100,
            content = {},
            modifier = Modifier.size(HeadspaceTheme.sizes.small_x),
        )
    }
}
