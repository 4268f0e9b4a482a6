/*
 * Draws the header at the top of a store screen, showing a title and subtitle whose layout depends
 * on screen orientation. StoreHeaderCare is the entry point: it checks isPortrait and delegates to
 * either the portrait or the landscape variant, then overlays a close button. The portrait variant
 * uses the caller's text color, background color and image. The landscape variant shows only the
 * two texts in theme styling.
 */
package com.dravivan.android.storehost.store.ui

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.extensions.isPortrait

/**
 * Defaults for textColor, backgroundColor and imageId repeat those of StoreHeaderCarePortrait, so
 * a caller who omits them gets the same portrait look either way.
 */
@Composable
fun StoreHeaderCare(
    title: String,
    subtitle: String,
    @ColorRes textColor: Int = R.color.grey_800,
    @ColorRes backgroundColor: Int = R.color.yellow_400,
    @DrawableRes imageId: Int = R.drawable.carousel_image_meditate,
    onCloseClick: () -> Unit
) {
    // The Box stacks its children in order, so the close button, emitted after the Column, is
    // drawn over the header at the Box's default top-start position.
    Box(modifier = Modifier) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The layout is chosen each time this composes; both variants take the title and
            // subtitle unchanged.
            if (isPortrait()) {
                StoreHeaderCarePortrait(
                    title = title,
                    subtitle = subtitle,
                    textColor = textColor,
                    backgroundColor = backgroundColor,
                    imageId = imageId
                )
            } else {
                // Only the texts are passed, so in landscape textColor, backgroundColor and
                // imageId have no effect: the text uses the typography's default color, and there
                // is no background fill and no image.
                StoreHeaderCareLandscape(title = title, subtitle = subtitle)
            }
        }
        // Drawn on top of the header content, outside the column
        CloseIconButton(
            modifier = Modifier.padding(HeadspaceTheme.spacing.small),
            onClick = onCloseClick
        )
    }
}

@Composable
fun StoreHeaderCareLandscape(title: String, subtitle: String) {
    // Padding is added on top and end only, with none at the start, so the content block sits
    // slightly off-centre.
    Column(
        modifier = Modifier
            .fillContainerMaxWidth()
            .padding(
                top = HeadspaceTheme.spacing.medium,
                end = HeadspaceTheme.spacing.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title's test tag is the same string resource the portrait variant uses, so a test
        // can find the title in either orientation.
        Text(
            text = title,
            modifier = Modifier
                .testTag(stringResource(R.string.upsell_title_view_test_tag))
                .padding(
                    start = HeadspaceTheme.spacing.large_4xl,
                    top = HeadspaceTheme.spacing.small,
                    end = HeadspaceTheme.spacing.large_4xl
                ),
            style = HeadspaceTheme.typography.heading_M,
            textAlign = TextAlign.Center
        )
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(
                    start = HeadspaceTheme.spacing.large_2xl,
                    top = HeadspaceTheme.spacing.small,
                    end = HeadspaceTheme.spacing.large_2xl
                ),
            style = HeadspaceTheme.typography.body_L,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
fun StoreHeaderCarePortrait(
    title: String,
    subtitle: String,
    @ColorRes textColor: Int = R.color.grey_800,
    @ColorRes backgroundColor: Int = R.color.yellow_400,
    @DrawableRes imageId: Int = R.drawable.carousel_image_meditate
) {
    // background comes before fillContainerMaxWidth, and the color fills the full rectangle of the
    // laid-out column behind every child, the image included.
    Column(
        modifier = Modifier
            .background(color = colorResource(backgroundColor), RectangleShape)
            .fillContainerMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Column has no top padding, so this spacer creates the gap above the title that the
        // landscape variant gets from its own padding.
        Spacer(Modifier.height(HeadspaceTheme.spacing.large_2xl))
        Text(
            text = title,
            modifier = Modifier
                .testTag(stringResource(R.string.upsell_title_view_test_tag))
                .padding(
                    start = HeadspaceTheme.spacing.large_4xl,
                    top = HeadspaceTheme.spacing.small,
                    end = HeadspaceTheme.spacing.large_4xl
                ),
            color = colorResource(textColor),
            style = HeadspaceTheme.typography.heading_M,
            textAlign = TextAlign.Center
        )
        Text(
            text = subtitle,
            modifier = Modifier
                .padding(
                    start = HeadspaceTheme.spacing.large_2xl,
                    top = HeadspaceTheme.spacing.small,
                    end = HeadspaceTheme.spacing.large_2xl
                ),
            color = colorResource(textColor),
            style = HeadspaceTheme.typography.body_L,
            textAlign = TextAlign.Center
        )
        // fillMaxSize takes whatever space remains below the texts. Crop scales the image until
        // that area is covered and trims any overflow, while the null description marks the image
        // as decorative for accessibility services.
        Image(
            painter = painterResource(imageId),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop
        )
    }
}
