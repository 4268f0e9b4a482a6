/*
 * Draws a circular progress ring around a round avatar. A centre-aligned box, sized to the theme's
 * XL icon size, stacks its children in declaration order, so each later one paints over the
 * earlier ones: an outer filled disc, an inner L-sized disc, a rounded progress arc of the same L
 * size, and a 39dp circular Glide image on top. A private preview renders it at 80% progress.
 */
package com.dravivan.android.common.compose.layout.progress

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.dravivan.android.common.extensions.getLocalHost
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.core.common.ui.ImageUtils

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun ProgressWheel(
    imageId: String,
    progress: Float,
    modifier: Modifier
) {
    // Centre alignment makes the inner disc, the progress arc and the avatar sit concentrically
    // inside the XL box, whatever their smaller sizes.
    BoxWithConstraints(
        modifier = modifier.size(HeadspaceTheme.iconSize.XL),
        contentAlignment = Alignment.Center,
    ) {
        // These theme values are read once here and captured by the draw lambdas below. The outer
        // colour is reused as the avatar's border colour.
        val progressBackgroundColor = HeadspaceTheme.colors.foregroundInverse
        val progressBarBackgroundColor = HeadspaceTheme.colors.surfaceStrong
        val progressColor = HeadspaceTheme.colors.foregroundSuccess
        val profilePictureSize = HeadspaceTheme.iconSize.L
        Canvas(
            modifier = Modifier.fillMaxSize()
        ) {
            // Fills the whole XL box, forming the outer rim that stays visible around the ring.
            drawCircle(progressBackgroundColor)
        }
        Canvas(
            modifier = Modifier.size(profilePictureSize)
        ) {
            // The track disc has the same L size as the progress indicator, so the arc is drawn
            // directly over it.
            drawCircle(progressBarBackgroundColor)
        }
        // Progress is passed straight through with no clamping here, so handling of values outside
        // 0 to 1 is left to CircularProgressIndicatorRounded.
        CircularProgressIndicatorRounded(
            progress = progress,
            modifier = Modifier
                .size(profilePictureSize),
            color = progressColor,
            strokeWidth = HeadspaceTheme.border.m
        )
        val localHost = LocalContext.getLocalHost()
        // Keyed on imageId and localHost, so the URL is rebuilt only when either changes.
        val imageUrl = remember(imageId, localHost) { ImageUtils.generateImageUrl(imageId, 0, 0, apiHost = localHost) }
        // Drawn last, so the avatar covers the centre of the track disc. Its 3dp border in the
        // outer colour separates it from the arc, and the final clip keeps the image inside the
        // circle.
        GlideImage(
            imageModel = { imageUrl },
            modifier = Modifier
                .size(39.dp)
                .border(3.dp, progressBackgroundColor, CircleShape)
                .placeholder(
                    visible = true,
                    shape = CircleShape,
                )
                .clip(CircleShape),
            imageOptions = ImageOptions(contentDescription = "Avatar image")
        )
    }
}

@Composable
@MultipreviewAnnotations
private fun CircleProgressBarWithImagePreview(){
    HeadspaceTheme {
        // The wheel is wrapped in HeadspaceTheme because it reads its colours and sizes from that
        // theme.
        ProgressWheel(imageId = "", progress = .8f, modifier = Modifier)
    }
}
