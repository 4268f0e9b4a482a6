/*
 * Shows a remote image, chosen by id, inside a box filled with the background color. Outside
 * previews, it builds a sized URL with ImageUtils.generateImageUrl and loads it through
 * GlideImage. In the IDE preview it draws the local previewResId drawable instead. One optional
 * tint filter is shared by both paths.
 */
package com.dravivan.android.core.common.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.ui.ImageUtils
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.ImageOptions

@Composable
fun HeadspaceRemoteImage(
    imageId: String,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    backgroundColor: Color = Color.Transparent,
    shape: Shape = RectangleShape,
    @DrawableRes previewResId: Int = R.drawable.carousel_image_meditate,
    contentDescription: String? = null,
    tintColor: Color? = null,
    imageWidth: Int? = null,
    imageHeight: Int? = null,
    apiHost: String = "https://api.prod.mindful.example"
) {

        // A null tintColor gives no filter, so the image is drawn with its own colors.
        val colorFilter = tintColor?.let { ColorFilter.tint(it) }

        // BoxWithConstraints exposes maxWidth and maxHeight, which size the request when no
        // explicit dimensions are given.
        BoxWithConstraints(
            modifier = modifier
                .background(backgroundColor)
        ) {
            // The preview branch always uses Fit scaling, fills the box and has no content
            // description, whatever the alignment, contentScale and contentDescription arguments
            // are.
            if (LocalInspectionMode.current) {
                // Load a drawable when previewing in the android studio live preview
                Image(
                    painter = painterResource(id = previewResId),
                    contentDescription = null, // decorative element
                    modifier = Modifier.clip(shape).fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    colorFilter = colorFilter
                )
            } else {
                // Density converts the box's Dp limits into whole pixels for the URL.
                val density = LocalDensity.current

                // Keyed only on imageId, so a later change in size or apiHost keeps the cached URL
                // until the id changes.
                val imageUrl = remember(imageId) {
                    ImageUtils.generateImageUrl(
                        imageId = imageId,
                        width = imageWidth ?: density.run { maxWidth.roundToPx() },
                        height = imageHeight ?: density.run { maxHeight.roundToPx() },
                        apiHost = apiHost
                    )
                }

                // The model is passed as a lambda, and clipping applies the same shape as the
                // preview.
                GlideImage(
                    imageModel = { imageUrl },
                    modifier = Modifier.clip(shape),
                    imageOptions = ImageOptions(
                        alignment = alignment,
                        contentDescription = contentDescription,
                        contentScale = contentScale,
                        colorFilter = colorFilter
                    )
                )
            }
        }
}
