/*
 * Two composables that lay out content by screen width. Both compare the current screen width in
 * dp with the container_max_width dimension and switch behaviour at that threshold.
 * ContentContainer applies the width rule itself and tells its content which case applied.
 * ContentContainerWithManualPadding instead computes a horizontal padding and hands it to the
 * content to apply. Neither holds state; each recomposition rereads the configuration.
 */
package com.dravivan.android.common.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceSpacing

@Composable
fun ContentContainer(
    modifier: Modifier = Modifier,
    horizontalPaddings: Dp = HeadspaceSpacing().large,
    color: Color = Color.Unspecified,
    content: @Composable BoxScope.(isWidthAtLeastContainerSize: Boolean) -> Unit
) {
    // screenWidthDp is in dp, and .value of a dimension resource is its dp number, so the
    // comparison below is dp against dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val containerWidth = dimensionResource(R.dimen.container_max_width).value
    val contentWidth = dimensionResource(R.dimen.content_max_width)
    // Equality counts as wide: a screen exactly as wide as container_max_width takes the capped
    // branch.
    val isMaxWidth = screenWidth >= containerWidth

    // Wide screens cap the content width; narrower ones fill the width with side padding.
    val contentModifier =
        if (isMaxWidth) modifier.widthIn(max = contentWidth)
        else modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPaddings)

    // The outer full-width box paints the background across the whole screen width and centers the
    // inner box, which gives equal side margins when the width is capped.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = contentModifier
        ) {
            content(isMaxWidth)
        }
    }
}

@Composable
fun ContentContainerWithManualPadding(
    modifier: Modifier = Modifier,
    horizontalPaddings: Dp = HeadspaceSpacing().large,
    color: Color = Color.Unspecified,
    content: @Composable BoxScope.(paddingHorizontal: ScreenWidthHorizontalPadding) -> Unit
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val containerWidth = dimensionResource(R.dimen.container_max_width).value
    val contentWidth = dimensionResource(R.dimen.content_max_width).value
    val isMaxWidth = screenWidth >= containerWidth

    // On wide screens the padding centers a content-width column inside the screen.
    val horizontalPaddingWithScreenSize =
        if (isMaxWidth) {
            // For example, a 900 dp screen with a 600 dp content width gives 150 dp on each side.
            val horizontalPadding = ((screenWidth - contentWidth) / 2).dp
            ScreenWidthHorizontalPadding.MaxWidth(horizontalPadding = horizontalPadding)
        } else {
            ScreenWidthHorizontalPadding.NotMaxWidth(horizontalPadding = horizontalPaddings)
        }

    // Unlike ContentContainer, the caller's modifier goes on the outer box, and nothing here pads
    // the content; the content must apply the padding it receives.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        content(horizontalPaddingWithScreenSize)
    }
}
