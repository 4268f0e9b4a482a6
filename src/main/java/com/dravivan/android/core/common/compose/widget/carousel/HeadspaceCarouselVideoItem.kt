/*
 * Renders one video card for a carousel: a square cropped illustration with a play icon in its
 * lower-right corner, and a centred title and description stacked beneath it on a coloured
 * background. The caller passes only resource IDs and a click callback, and the composable
 * resolves them into painters, strings and a colour. Layout uses ConstraintLayout references so
 * the text block always starts at the image box's bottom edge. A private preview shows one sample
 * card inside the theme.
 */
package com.dravivan.android.core.common.compose.widget.carousel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations
import com.dravivan.android.core.common.R

/**
 * Only the play icon reacts to taps and calls onClick; the image, text and background have no
 * click handling.
 */
@Composable
fun HeadspaceCarouselVideoItem(
    @DrawableRes imageId: Int,
    @StringRes titleId: Int,
    @StringRes descriptionId: Int,
    @ColorRes backgroundColorId: Int,
    onClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .background(
                colorResource(backgroundColorId),
                shape = RectangleShape
            )
            .fillMaxWidth()
    ) {
        // The two references tie the image box and the text column together, so the column can be
        // pinned under the image.
        val (image, text) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        ) {
            // aspectRatio comes before padding and clip, so the outer square includes the bottom
            // padding. The rounded clip covers only the area inside it, leaving an unclipped gap
            // of medium spacing between the picture and the text.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier
                    .aspectRatio(1f)
                    .padding(bottom = HeadspaceTheme.spacing.medium)
                    .clip(RoundedCornerShape(HeadspaceTheme.spacing.large_4xl)),
                contentScale = ContentScale.Crop
            )
            // Because clickable follows size, the tap target is exactly the icon's size. The
            // padding before it is offset only and does not respond to taps.
            Image(
                painter = painterResource(id = R.drawable.ic_play_circle),
                contentDescription = stringResource(R.string.play_video_button_content_description),
                modifier = Modifier
                    .padding(end = HeadspaceTheme.spacing.large_xl, bottom = HeadspaceTheme.spacing.large_xl)
                    .align(Alignment.BottomEnd)
                    .size(HeadspaceTheme.spacing.large_4xl)
                    .clickable { onClick() }
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(text) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Linking the column's top to image.bottom means a taller image pushes the
                    // text down instead of overlapping it.
                    top.linkTo(image.bottom)
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title and description share the inverse static colour and differ only in typography,
            // label_M against body_M.
            Text(
                text = stringResource(id = titleId),
                color = HeadspaceTheme.colors.foregroundInverseStatic,
                style = HeadspaceTheme.typography.label_M
            )
            Text(
                text = stringResource(id = descriptionId),
                color = HeadspaceTheme.colors.foregroundInverseStatic,
                style = HeadspaceTheme.typography.body_M
            )
        }
    }
}

@MultipreviewAnnotations
@Composable
private fun HeadspaceCarouselVideoPreview() {
    HeadspaceTheme {
        // The empty trailing lambda satisfies the required onClick for the preview only.
        HeadspaceCarouselVideoItem(
            imageId = R.drawable.ic_onboarding_illustration_1_foreground,
            titleId = R.string.onboarding_page_1_title,
            descriptionId = R.string.onboarding_page_1_desc,
            backgroundColorId = R.color.pastelBlue
        ){}
    }
}
