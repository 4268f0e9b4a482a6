/*
 * Draws one carousel card: a rounded, colored panel holding an image, with a centered caption
 * below it. All three inputs are Android resource ids, resolved during composition through
 * colorResource, painterResource and stringResource. The resource annotations on the parameters
 * let lint flag an id of the wrong kind. The card fills its given width, so the carousel's fixed
 * page width decides its size.
 */
package com.dravivan.android.core.common.compose.widget.carousel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.MultipreviewAnnotations

@Composable
fun HeadspaceCarouselCardItem(
    @DrawableRes imageId: Int,
    @ColorRes backgroundColor: Int,
    @StringRes title: Int,
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        // Because aspectRatio(2f) follows fillMaxWidth, the panel's height is half its width. For
        // example, a 200dp-wide page gives a 100dp-tall panel. The Surface also clips its content
        // to the rounded shape.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f),
            shape = RoundedCornerShape(HeadspaceTheme.radius.m),
            color = colorResource(id = backgroundColor)
        ) {
            // A null contentDescription makes accessibility services skip the image, so only the
            // caption below is read out. wrapContentSize with Crop lets the image keep its own
            // size, centered inside the panel.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
        }

        // Side padding keeps the caption clear of the card edges. The small top padding separates
        // it from the panel.
        Text(
            text = stringResource(id = title),
            modifier = Modifier
                .padding(
                    start = HeadspaceTheme.spacing.medium,
                    end = HeadspaceTheme.spacing.medium,
                    top = HeadspaceTheme.spacing.small_xs
                ),
            color = HeadspaceTheme.colors.foreground,
            style = HeadspaceTheme.typography.body_S,
            textAlign = TextAlign.Center,
        )
    }
}


/**
 * Renders a single card with sample resources in every preview configuration.
 */
@MultipreviewAnnotations
@Composable
private fun HeadspaceCarouselCardItemPreview() {
    HeadspaceTheme {
        HeadspaceCarouselCardItem(
            imageId = com.dravivan.android.common.R.drawable.kit_image_meditation_placeholder,
            backgroundColor = com.dravivan.android.core.common.R.color.darkSkyMeditation,
            title = com.dravivan.android.common.R.string.app_name
        )
    }
}
