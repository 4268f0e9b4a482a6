/*
 * Builds the body that bottom sheets display: a small rounded bar drawn on a canvas, then the
 * caller's content, stacked in a column whose height is capped at a share of the screen.
 * HeadspaceBottomSheetContent always draws the bar before the content, so the bar sits at the top.
 * The content runs in ColumnScope, so children can use column alignment. The rest builds preview
 * samples: a list of three items, each with an icon and a text line.
 */
package com.dravivan.android.core.common.compose.layout.bottomSheet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.compose.HeadspaceTheme

// Largest share of the screen height the sheet content may take
private const val MAX_HEIGHT_FACTOR = 0.8F

@Composable
fun ColumnScope.Handle(
    onHandleClick: () -> Unit = {}
) {
    // Theme values are read here, outside Canvas, because the drawing lambda is not composable and
    // cannot read them.
    val handleColor = HeadspaceTheme.colors.border
    // The radius is converted to pixels because CornerRadius in a draw scope takes pixels, not dp.
    val handleRadius = with(LocalDensity.current) { HeadspaceTheme.radius.pill.toPx() }
    // Padding comes before size and clickable, so only the 32 by 4 dp bar takes taps and the
    // padding around it does not; align needs the ColumnScope receiver.
    Canvas(
        modifier = Modifier
            .padding(HeadspaceTheme.spacing.medium)
            .size(width = 32.dp, height = 4.dp)
            .align(Alignment.CenterHorizontally)
            .clickable(onClick = onHandleClick)
    ) {
        // With no size given, the rectangle fills the whole canvas.
        drawRoundRect(
            brush = SolidColor(handleColor),
            cornerRadius = CornerRadius(handleRadius)
        )
    }
}

@Composable
fun HeadspaceBottomSheetContent(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // Height is only capped, with no minimum; for example, an 800 dp screen gives a 640 dp limit.
    Column(
        modifier = modifier
            .heightIn(
                max = LocalConfiguration.current.screenHeightDp.dp * MAX_HEIGHT_FACTOR
            ),
    ) {
        // The handle gets the default no-op click here, so tapping it does nothing.
        Handle()
        content()
    }
}

/**
 * Shows just the handle, since the content is empty.
 */
@Composable
fun HeadspaceBottomSheetContentPreview() {
    HeadspaceBottomSheetContent {
    }
}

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
 * ListItem is experimental in this Material version, so using it needs the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
private val listContent: @Composable ColumnScope.() -> Unit = {
    repeat(3) {
        ListItem(
            icon = iconItem,
            text = textItem
        )
    }
}

/**
 * Internal so the modal layout file can use the same icon.
 */
internal fun previewIcon(): ImageVector = Icons.Filled.Star

@Composable
fun HeadspaceBasicBottomSheetContentPreview() {
    HeadspaceBottomSheetContent(content = listContent)
}
