/*
 * Centres screen content horizontally on a full-width, optionally coloured background, and
 * switches layout once the screen's dp width reaches the container_max_width dimension.
 * ContentContainer makes that switch itself: on wide screens it caps the content at
 * content_max_width, on narrower ones it pads the content, and it passes the resulting flag to its
 * content. ColumnedContentContainer wraps that in a top-aligned, horizontally centred column.
 * ContentContainerWithManualPadding leaves layout to its caller and passes the horizontal padding
 * that would give the same centring instead.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun ColumnedContentContainer(
    modifier: Modifier = Modifier,
    horizontalPaddings: Dp = HeadspaceTheme.spacing.large,
    color: Color = Color.Transparent,
    content: @Composable ColumnScope.() -> Unit
) {
    // Delegates the width decision to ContentContainer and ignores the wide-screen flag, so column
    // content cannot tell which branch was taken.
    ContentContainer(
        modifier = modifier,
        horizontalPaddings = horizontalPaddings,
        color = color,
        content = { _ ->
            Column(
                modifier = Modifier.fillMaxWidth(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                content()
            }
        }
    )
}

@Composable
fun ContentContainer(
    modifier: Modifier = Modifier,
    horizontalPaddings: Dp = HeadspaceTheme.spacing.large,
    color: Color = Color.Transparent,
    content: @Composable BoxScope.(Boolean) -> Unit
) {

    // screenWidthDp is read from the current configuration, so a rotation or window resize
    // recomposes with the new width.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // Unwrapped to a plain float so it can be compared with the screen width, which is also in dp.
    val containerMaxWidth = dimensionResource(id = R.dimen.container_max_width).value
    // Kept as Dp because widthIn takes a Dp cap.
    val contentMaxWidth = dimensionResource(id = R.dimen.content_max_width)

    // A screen exactly as wide as the container limit already counts as wide.
    val isMaxWidth = screenWidth >= containerMaxWidth

    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(
                color = color,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Wide screens cap the content width; narrower ones fill the width with horizontal padding
        Box(
            modifier = if (isMaxWidth) {
                // The caller's modifier goes on this inner box rather than the full-width
                // background, so caller sizing affects only the content area.
                modifier.widthIn(max = contentMaxWidth)
            } else {
                modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = horizontalPaddings, vertical = 0.dp)
            },
            contentAlignment = Alignment.TopStart
        ) {
            content(isMaxWidth)
        }
    }
}

@Composable
fun ContentContainerWithManualPadding(
    modifier: Modifier = Modifier,
    horizontalPaddings: Dp = HeadspaceTheme.spacing.large,
    color: Color = Color.Transparent,
    content: @Composable BoxScope.(ScreenWidthHorizontalPadding) -> Unit
) {
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    val containerMaxWidth = dimensionResource(id = R.dimen.container_max_width).value
    val contentMaxWidth = dimensionResource(id = R.dimen.content_max_width).value

    // On wide screens the padding is half the space left beside the content cap, which centres a
    // content-width area; for example, a 900dp screen with a 600dp cap gives 150dp on each side.
    // Narrower screens get the given horizontal padding unchanged.
    val manualPaddingValues: ScreenWidthHorizontalPadding = if (screenWidth >= containerMaxWidth) {
        ScreenWidthHorizontalPadding.MaxWidth(((screenWidth - contentMaxWidth) / 2).dp)
    } else {
        ScreenWidthHorizontalPadding.NotMaxWidth(horizontalPaddings)
    }

    // Unlike ContentContainer, the caller's modifier goes on this outer full-width box and nothing
    // is padded or capped here, so the content must apply the supplied padding itself.
    Box(
        modifier = modifier
            .fillMaxWidth(1f)
            .background(
                color = color,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        content(manualPaddingValues)
    }
}
