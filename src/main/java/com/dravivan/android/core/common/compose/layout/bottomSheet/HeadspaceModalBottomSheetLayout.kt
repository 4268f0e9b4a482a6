/*
 * Wraps Material's ModalBottomSheetLayout so the sheet appears as an inset, rounded, themed card.
 * The Material sheet itself is made transparent and flat, and an inner Surface with a small margin
 * supplies the visible card. Inside that, HeadspaceBottomSheetContent adds the handle and the
 * height cap. The sheet state defaults to hidden, and a preview shows the sheet fully expanded
 * over empty screen content.
 */
package com.dravivan.android.core.common.compose.layout.bottomSheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.compose.HeadspaceTheme

/**
 * The default state is created inside this call and cannot be reached from outside, so a caller
 * that needs to show or hide the sheet must pass its own state.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HeadspaceModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    content: @Composable () -> Unit,
) {
    // The transparent background and zero elevation stop a full-width sheet from showing behind
    // the padded card; the scrim dims the screen content while the sheet is open.
    ModalBottomSheetLayout(
        modifier = modifier,
        sheetContent = {
            HeadspaceBottomSheetSurfaceContent(
                shape = RoundedCornerShape(HeadspaceTheme.radius.xl),
                contentPadding = PaddingValues(bottom = HeadspaceTheme.spacing.medium),
                content = sheetContent,
            )
        },
        sheetState = sheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = HeadspaceTheme.colors.surfaceOverlayDarkStatic60,
        content = content,
    )
}

/**
 * The small-spacing padding on the Surface is the outer margin around the card, while
 * contentPadding adds space only below the content inside it.
 */
@Composable
private fun HeadspaceBottomSheetSurfaceContent(
    shape: Shape,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) {
    val surfaceColor: Color = HeadspaceTheme.colors.surface
    val contentColor: Color = HeadspaceTheme.colors.foreground
    // contentColor becomes the default color for Text and Icon inside the card.
    Surface(
        modifier = Modifier.padding(HeadspaceTheme.spacing.small),
        shape = shape,
        color = surfaceColor,
        contentColor = contentColor,
        content = {
            HeadspaceBottomSheetContent(
                modifier = Modifier.padding(contentPadding),
                content = content,
            )
        },
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
fun HeadspaceModalBottomSheetLayoutPreview() {
    // The state is Expanded so the preview renders the sheet open.
    @OptIn(ExperimentalMaterialApi::class)
    val sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
    HeadspaceModalBottomSheetLayout(
        sheetContent = {
            HeadspaceBasicBottomSheetContentPreview()
        },
        sheetState = sheetState,
        content = {},
    )
}

/**
 * These preview items repeat the ones in the content file, because private top-level values there
 * cannot be reached from here.
 */
private val iconItem = @Composable {
    Icon(
        previewIcon(),
        contentDescription = com.dravivan.android.core.common.compose.PreviewData.faker.cat().breed()
    )
}

private val textItem = @Composable {
    Text("Item ${com.dravivan.android.core.common.compose.PreviewData.faker.cat().name()}")
}
@OptIn(ExperimentalMaterialApi::class)
private val listContent: @Composable ColumnScope.() -> Unit = {
    repeat(3) {
        ListItem(
            icon = iconItem,
            text = textItem
        )
    }
}

private val emptyContent: @Composable () -> Unit = {}
