/*
 * Draws a header strip with an optional solid or two-color gradient fill behind a row of up to two
 * images, one aligned to the start and one to the end. GuidedProgramHeaderBackground turns the
 * color strings into a background and passes each non-null media id to HeaderBackgroundImage. That
 * helper caps the requested width at the space it gets, builds an image URL for that pixel width
 * and host, and lets Glide crop the image with the shared alpha.
 */
package com.dravivan.android.guidedprogram.common.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.dravivan.android.common.extensions.getLocalHost
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.extensions.toColor
import com.dravivan.android.core.common.ui.ImageUtils
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun GuidedProgramHeaderBackground(
    modifier: Modifier = Modifier,
    topLeftHeaderMediaId: String? = null,
    topRightHeaderMediaId: String? = null,
    headerBackgroundColor: String? = null,
    secondaryHeaderBackgroundColor: String? = null,
    alpha: Float = 1f
) {
    val tint = headerBackgroundColor?.toColor()
    // The secondary color is read only when the primary one converts, so a secondary color on its
    // own never paints anything.
    val secondaryTint = if (tint != null) secondaryHeaderBackgroundColor?.toColor() else null
    // Two colors give a linear gradient, one gives a flat fill, and none leaves the row unpainted.
    val backgroundStyle = when {
        tint == null -> null
        secondaryTint != null -> Brush.linearGradient(listOf(tint, secondaryTint))
        else -> {
            tint
        }
    }

    // Color and Brush need different background overloads, and with neither the caller's modifier
    // is used as given.
    val backgroundStyleModifier = when (backgroundStyle) {
        is Color -> modifier.background(backgroundStyle, shape = RectangleShape)
        is Brush -> modifier.background(backgroundStyle)
        else -> null
    }

    Row(
        modifier = backgroundStyleModifier ?: modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 without fill lets the two images share the row and shrink when space is
        // short, without stretching them.
        topLeftHeaderMediaId?.let { headerMediaId ->
            HeaderBackgroundImage(
                mediaId = headerMediaId,
                modifier = Modifier.weight(1f, false),
                alignment = Alignment.CenterStart,
                alpha = alpha,
                previewPlaceholder = R.drawable.stress_program_overview_header_left
            )
        }

        topRightHeaderMediaId?.let { headerMediaId ->
            HeaderBackgroundImage(
                mediaId = headerMediaId,
                modifier = Modifier.weight(1f, false),
                alignment = Alignment.CenterEnd,
                alpha = alpha,
                previewPlaceholder = R.drawable.stress_program_overview_header_right
            )
        }
    }
}

@Composable
fun HeaderBackgroundImage(
    modifier: Modifier = Modifier,
    mediaId: String? = null,
    alignment: Alignment = Alignment.Center,
    preferredWidth: Dp = (HeadspaceTheme.spacing.large_7xl + HeadspaceTheme.spacing.large_2xl),
    alpha: Float = 1f,
    @DrawableRes previewPlaceholder: Int
) {
    // BoxWithConstraints exposes maxWidth, so the requested image size follows the width the
    // parent actually allows.
    BoxWithConstraints(
        modifier = modifier,
        propagateMinConstraints = false
    ) {
        val localHost = LocalContext.getLocalHost()
        // Never request an image wider than the space available
        val itemWidthPx = with(LocalDensity.current) {
            // For example, if the preferred width exceeds a 80dp maxWidth at density 2, the
            // request is 160px.
            preferredWidth.coerceAtMost(maxWidth).roundToPx()
        }

        // The URL is rebuilt only when the id, pixel width or host changes, such as after a
        // resize.
        val url = remember(mediaId, itemWidthPx, localHost) {
            ImageUtils.generateImageUrl(
                imageId = mediaId.orEmpty(),
                width = itemWidthPx,
                height = 0,
                apiHost = localHost
            )
        }

        // Crop fills the box, and alignment decides which edge of an oversized image stays
        // visible.
        GlideImage(
            imageModel = { url },
            imageOptions = ImageOptions(
                alignment = alignment,
                contentScale = ContentScale.Crop,
                alpha = alpha
            ),
            previewPlaceholder = previewPlaceholder
        )
    }
}
