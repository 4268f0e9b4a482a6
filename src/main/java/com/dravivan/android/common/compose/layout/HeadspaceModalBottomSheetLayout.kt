/*
 * Draws a modal bottom sheet whose visible card floats inside the sheet area rather than filling
 * it edge to edge. The public layout hands Material's ModalBottomSheetLayout a transparent,
 * unelevated sheet. Inside that sheet, the private helper draws a themed Surface inset on all
 * sides, with rounded corners and extra bottom padding, around the caller's column content. The
 * preview shows the result already expanded.
 */
package com.dravivan.android.common.compose.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.compose.HeadspaceBorderRadius
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.LocalHeadspaceColors

/**
 * Wraps the caller's column content in a themed card: the small outer padding keeps a gap between
 * the card and the sheet's edges, and contentPadding is applied inside the card, around the
 * content.
 */
@Composable
private fun HeadspaceBottomSheetSurfaceContent(
    shape: Shape,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Surface also sets contentColor, so text and icons in the content pick up the theme's text
    // color unless they override it.
    Surface(
        modifier = Modifier.padding(HeadspaceSpacing().small),
        shape = shape,
        color = LocalHeadspaceColors.current.surface,
        contentColor = LocalHeadspaceColors.current.text,
    ) {
        HeadspaceBottomSheetContent(
            modifier = Modifier.padding(contentPadding),
        ) {
            content()
        }
    }
}

/**
 * The default sheetState is created inside this call and starts Hidden. A caller that needs to
 * show or hide the sheet must pass its own state, because the default one cannot be reached from
 * outside.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HeadspaceModalBottomSheetLayout(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
    ),
    content: @Composable () -> Unit,
) {
    // sheetElevation of zero and a transparent sheetBackgroundColor leave only the inset rounded
    // Surface visible, so the sheet looks like a floating card over the themed scrim.
    ModalBottomSheetLayout(
        sheetContent = {
            HeadspaceBottomSheetSurfaceContent(
                shape = RoundedCornerShape(HeadspaceBorderRadius().XL),
                contentPadding = PaddingValues(
                    bottom = HeadspaceSpacing().medium,
                ),
            ) {
                sheetContent()
            }
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = LocalHeadspaceColors.current.surfaceOverlay,
    ) {
        content()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
@Preview(showSystemUi = true, showBackground = true)
fun HeadspaceModalBottomSheetLayoutPreview() {
    // Expanded with skipHalfExpanded set makes the preview render the sheet fully open, with no
    // half-open stage.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true,
    )

    // Both sheet and body are 20dp boxes; the sheet's box is centered horizontally through the
    // ColumnScope receiver.
    HeadspaceModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            Box(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .height(20.dp),
            )
        },
    ) {
        Box(
            modifier = Modifier
                .height(20.dp)
                .background(LocalHeadspaceColors.current.surface),
        )
    }
}
