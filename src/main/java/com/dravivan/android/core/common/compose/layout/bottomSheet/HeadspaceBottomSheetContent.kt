package com.dravivan.android.core.common.compose.layout.bottomSheet

import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import unnamed.BottomSheetScope
import unnamed.previewIcon

private val iconItem = @Composable {
    Icon(
        previewIcon(),
        contentDescription = com.dravivan.android.core.common.compose.PreviewData.faker.cat().breed()
    )
}

private val textItem = @Composable {
    Text("Item ${com.dravivan.android.core.common.compose.PreviewData.faker.cat().name()}")
}
/**
 * All three rows share the same icon and text lambdas. Each row invokes them separately, so each
 * row makes its own faker calls.
 */
private val listContent: @Composable BottomSheetScope.() -> Unit = {
    repeat(3) {
        ListItem(
            icon = iconItem,
            text = textItem
        )
    }
}
