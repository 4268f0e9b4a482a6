/*
 * Builds the inner column of a bottom sheet: a small rounded drag handle centered at the top, then
 * the caller's content, with the whole column capped at a fraction of the screen height. The
 * handle is an extension on ColumnScope because its horizontal centering needs the column's align
 * modifier. The preview fills the sheet with sample list items built from generated data.
 */
package com.dravivan.android.common.compose.layout.bottomSheet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceBorderRadius
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.common.compose.PreviewData
import unnamed.PreviewIcons

/**
 * Fraction of screen height the sheet may take; on an 800dp-tall screen the column is capped at
 * 640dp.
 */
private const val MAX_HEIGHT_FACTOR = 0.8F

// Small rounded drag handle drawn at the top of the sheet.
@Composable
private fun ColumnScope.Handle() {
    val handleColor = HeadspaceTheme.colors.surfaceOverlay
    // The pill radius is turned into pixels because CornerRadius in the draw scope is measured in
    // pixels, not dp.
    val handleRadius = with(LocalDensity.current) {
        HeadspaceBorderRadius().pill.toPx()
    }
    // Padding comes before size, so the spacing surrounds the 32 by 4dp handle instead of
    // shrinking it.
    Canvas(
        modifier = Modifier
            .padding(HeadspaceSpacing().medium)
            .size(width = 32.dp, height = 4.dp)
            .align(Alignment.CenterHorizontally),
    ) {
        drawRoundRect(brush = SolidColor(handleColor), cornerRadius = CornerRadius(handleRadius, handleRadius))
    }
}

@Composable
fun HeadspaceBottomSheetContent(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier
            .heightIn(max = LocalConfiguration.current.screenHeightDp.dp * MAX_HEIGHT_FACTOR),
    ) {
        // The handle is emitted first so it always sits above the caller's content.
        Handle()
        content()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HeadspaceBottomSheetContentPreview() {
    HeadspaceBottomSheetContent {
        repeat(3) {
            ListItem(
                icon = {
                    Icon(PreviewIcons.sampleIcon(), PreviewData.faker.cat().breed())
                },
                text = {
                    Text("Item ${PreviewData.faker.cat().name()}")
                },
            )
        }
    }
}
