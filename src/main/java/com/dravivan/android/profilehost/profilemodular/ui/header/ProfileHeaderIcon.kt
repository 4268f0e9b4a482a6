/*
 * Draws a circular, bordered profile header icon with the user's avatar image inside it.
 * ProfileHeaderIcon builds an 88 dp circular Surface with a 2 dp theme border, and Avatar centres
 * a 72 dp image within it. Avatar turns its size into pixels at the current screen density. It
 * then asks ImageUtils for an image URL of that pixel size on the local host and hands the URL to
 * GlideImage to load.
 */
package com.dravivan.android.profilehost.profilemodular.ui.header

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.common.extensions.getLocalHost
import com.dravivan.android.common.utils.ImageUtils
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun ProfileHeaderIcon(
    avatarContentId: String,
    contentDescription: String?,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier
            .size(88.dp)
            .border(
                width = 2.dp,
                color = HeadspaceTheme.colors.border,
                shape = CircleShape
            ),
        color = HeadspaceTheme.colors.background,
        shape = CircleShape
    ) {
        // Avatar fills the Surface, so at its default 72 dp the image leaves an 8 dp gap on each
        // side inside the 88 dp circle.
        Avatar(
            avatarContentId = avatarContentId,
            contentDescription = contentDescription
        )
    }
}

@Composable
private fun Avatar(
    avatarContentId: String,
    contentDescription: String?,
    avatarSize: Dp = 72.dp
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        val localHost = LocalContext.getLocalHost()
        // The image is requested at the avatar's size in pixels
        val avatarSizePx = with(LocalDensity.current) { avatarSize.toPx().toInt() }
        // The URL is kept across recompositions and rebuilt only when avatarContentId changes; a
        // change in density or host alone does not rebuild it. For example, 72 dp at density 3.0
        // asks for 216 by 216 px.
        val imgUrl = remember(avatarContentId) {
            ImageUtils.generateImageUrl(
                imageId = avatarContentId,
                width = avatarSizePx,
                height = avatarSizePx,
                apiHost = localHost
            )
        }

        // The corners are rounded to 4 percent of the image size, so the image stays nearly square
        // inside the circular frame.
        GlideImage(
            imageModel = { imgUrl },
            modifier = Modifier
                .size(avatarSize)
                .clip(RoundedCornerShape(4)),
            imageOptions = ImageOptions(contentDescription = contentDescription)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ProfileHeaderIconPreview() {
    Box {
        ProfileHeaderIcon(
            avatarContentId = "",
            contentDescription = ""
        )
    }
}
