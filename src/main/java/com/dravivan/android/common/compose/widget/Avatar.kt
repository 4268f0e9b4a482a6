package com.dravivan.android.common.compose.widget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.widget.HeadspaceRemoteImage
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Avatar image of a media id, cropped into shape. Without a size it fills what the modifier gives
 * it. The placeholder shows in previews instead of the remote image.
 */
@Composable
fun Avatar(
    imageId: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    size: Dp = Dp.Unspecified,
    shape: Shape = CircleShape,
    @DrawableRes placeholder: Int = R.drawable.carousel_image_meditate,
) {
    HeadspaceRemoteImage(
        imageId = imageId,
        modifier = if (size.isSpecified) modifier.size(size) else modifier,
        contentScale = ContentScale.Crop,
        shape = shape,
        previewResId = placeholder,
        contentDescription = contentDescription,
    )
}

/**
 * Avatar loaded from a full image URL, such as a community member's.
 */
@Composable
fun Avatar(
    avatarUrl: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    avatarSize: Dp = Dp.Unspecified,
    avatarClip: Shape = CircleShape,
) {
    GlideImage(
        imageModel = { avatarUrl },
        modifier = (if (avatarSize.isSpecified) modifier.size(avatarSize) else modifier).clip(avatarClip),
        imageOptions = ImageOptions(contentDescription = contentDescription, contentScale = ContentScale.Crop),
    )
}
