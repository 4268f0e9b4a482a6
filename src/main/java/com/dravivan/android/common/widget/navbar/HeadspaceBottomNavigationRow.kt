package com.dravivan.android.common.widget.navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceTheme

// The container's Boolean argument is not used by the row.
internal fun HeadspaceBottomNavigationRow(
    content: @Composable RowScope.() -> Unit
): @Composable BoxScope.(Boolean) -> Unit = { _ ->
    Row(
        modifier = Modifier
            .height(HeadspaceTheme.dimens.navigationBarHeight)
            .selectableGroup(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}
