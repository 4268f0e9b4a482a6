/*
 * Draws a meditation card as one Compose row: a column with a title, a message and a primary
 * button, and, when the data carries a background image URL, a Glide-loaded image beside it. The
 * image URL is built through ImageUtils with the host read from the local context, and it is
 * remembered so recompositions reuse it until the URL or host changes. A private multi-preview
 * composable shows the card inside the theme without an image.
 */
package com.dravivan.android.common.compose.layout.meditation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.dravivan.android.common.compose.layout.meditation.models.MeditationItemButtonData
import com.dravivan.android.common.compose.layout.meditation.models.MeditationItemData
import com.dravivan.android.common.compose.layout.meditation.models.MeditationItemTextData
import com.dravivan.android.common.extensions.getLocalHost
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.ui.ImageUtils
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Colour and style come from the data, with theme values used where the data leaves them null. The
 * padding parameter pads only the text column; the row and the image get none.
 */
@Composable
fun MeditationItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    padding: Dp = HeadspaceTheme.spacing.large,
    data: MeditationItemData
) {

    // Used twice when an image is present: as the text column's width fraction and as the width
    // fraction the image asks for.
    val imageStartRatio = 0.7f
    val imageUrl = data.backgroundImageUrl
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(data.backgroundColor, RectangleShape)
    ) {
        // Text column takes the full width unless a background image shares the row
        Column(
            modifier = Modifier
                .fillMaxWidth((if (imageUrl == null) 1f else imageStartRatio))
                .padding(padding),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // A null title colour falls back to the theme foreground, and a null title style falls
            // back to label_L.
            Text(
                text = data.textData.title,
                modifier = Modifier,
                color = data.textData.titleColor ?: HeadspaceTheme.colors.foreground,
                style = data.textData.titleStyle ?: HeadspaceTheme.typography.label_L,
            )

            Spacer(Modifier.height(HeadspaceTheme.spacing.small_2xs))

            // Only the message colour can come from the data; its style is always body_S.
            Text(
                text = data.textData.message,
                modifier = Modifier,
                color = data.textData.messageColor ?: HeadspaceTheme.colors.foreground,
                style = HeadspaceTheme.typography.body_S,

                )

            Spacer(Modifier.height(HeadspaceTheme.spacing.large))

            // A null icon in the button data is passed on as resource id 0.
            HeadspacePrimaryButton(
                onClick,
                buttonText = data.buttonData.title,
                iconResId = data.buttonData.icon ?: 0
            )
        }

        // Checked on the local copy, so the image and its URL work are only created when a URL
        // exists.
        if (imageUrl != null) {
            val localHost = LocalContext.getLocalHost()
            // Recomputed only when imageUrl or localHost changes.
            val url = remember(imageUrl, localHost) {
                // Width and height are passed as 0, and the raw URL from the data is combined with
                // the context's host.
                ImageUtils.generateImageUrl(
                    data.backgroundImageUrl,
                    0,
                    0,
                    apiHost = localHost
                )
            }
            // Wraps the URL in a lambda and remembers it by url, so GlideImage gets the same model
            // instance across recompositions until the URL changes.
            val imageModel = remember(url) { { url } }

            // The content description is looked up from the resource id in the data on every
            // composition.
            val imageOptions = ImageOptions(
                contentDescription = stringResource(data.backgroundImageContentDescriptionId)
            )

            // Aligned to the bottom of the row, while the text column sits at the top.
            GlideImage(
                imageModel = imageModel,
                modifier = Modifier
                    .fillMaxWidth(imageStartRatio)
                    .align(Alignment.Bottom),
                imageOptions = imageOptions
            )
        }

    }
}

@MultipreviewAnnotations
@Composable
private fun MeditationItemPreview() {
    // The preview passes null as the second argument to MeditationItemData, so no image is drawn
    // and the text column takes the full width.
    HeadspaceTheme {
        val textData = MeditationItemTextData(
            "Today\u2019s Meditation",
            titleColor = HeadspaceStaticColors.warmGrey800,
            message = "Movement in the Mind \u2022 3-20 min",
            messageColor = HeadspaceStaticColors.warmGrey600
        )
        val buttonData = MeditationItemButtonData(
            "Play",
            R.drawable.ic_play_24dp
        )
        val data = MeditationItemData(
            HeadspaceStaticColors.yellow200,
            null,
            textData = textData,
            buttonData = buttonData
        )

        MeditationItem(
            data = data
        )
    }
}
