/*
 * Wraps Material's ModalBottomSheetLayout so that a themed, rounded Surface draws the sheet
 * instead of the layout itself. The layout's own sheet background is transparent and has no
 * elevation, so only the inner Surface shows. That Surface insets itself by the theme's small
 * spacing and pads the caller's column content at the bottom. The sheet state defaults to hidden,
 * and the caller controls it when one is passed in. A preview shows the sheet expanded with a
 * header, over a list.
 */
package com.dravivan.android.common.compose.layout.bottomSheet

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceBorderRadius
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
private fun HeadspaceBottomSheetSurfaceContent(
    shape: Shape,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The outer padding leaves the sheet inset from the screen edges. It only shows as a gap
    // because the enclosing layout paints a transparent sheet background.
    Surface(
        modifier = Modifier.padding(HeadspaceTheme.spacing.small),
        shape = shape,
        color = HeadspaceTheme.colors.surface,
        contentColor = HeadspaceTheme.colors.text,
        border = null,
        elevation = 0.dp,
    ) {
        HeadspaceBottomSheetContent(
            modifier = Modifier.padding(contentPadding),
            content = content,
        )
    }
}

@Composable
fun HeadspaceModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden),
    content: @Composable () -> Unit,
) {
    val colors = HeadspaceTheme.colors
    // Zero sheet elevation and a transparent background leave shape, color and shadow entirely to
    // the inner Surface, while the scrim takes the theme's overlay color.
    ModalBottomSheetLayout(
        sheetContent = {
            HeadspaceBottomSheetSurfaceContent(
                shape = RoundedCornerShape(HeadspaceBorderRadius().XL),
                contentPadding = PaddingValues(bottom = HeadspaceSpacing().medium),
                content = sheetContent,
            )
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = colors.surfaceOverlay,
        content = content,
    )
}

@SuppressLint("ComposePreviewNaming")
@Preview
@Composable
fun HeadspaceModalBottomSheetLayoutPreview() {
    // With skipHalfExpanded set, the sheet state does not rest at half-expanded, so the preview
    // opens fully.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true,
    )

    HeadspaceModalBottomSheetLayout(
        sheetContent = {
            HeadspaceBottomSheetHeader(
                onCloseClick = {},
                title = "Title",
            )
        },
        sheetState = sheetState,
    ) {
        // This list is the layout's main content, drawn behind the scrim, not inside the sheet.
        HeadspaceBottomSheetListBody(
            items = listOf(
                HeadspaceBottomSheetListItemContent(
                    label = "Label",
                    icon = R.drawable.ic_morehit_android,
                    iconContentDescription = "Icon",
                    onClick = {},
                ),
            ),
        )
    }
}
