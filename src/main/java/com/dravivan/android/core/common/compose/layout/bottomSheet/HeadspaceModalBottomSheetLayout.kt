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

/**
 * The faker call runs on each composition, not once at initialisation.
 */
private val textItem = @Composable {
    Text("Item ${com.dravivan.android.core.common.compose.PreviewData.faker.cat().name()}")
}
private val listContent: @Composable BottomSheetScope.() -> Unit = {
    repeat(3) {
        ListItem(
            icon = iconItem,
            text = textItem
        )
    }
}

/**
 * Emits nothing, for slots that require a composable but should show no content.
 */
private val emptyContent: @Composable () -> Unit = {}
