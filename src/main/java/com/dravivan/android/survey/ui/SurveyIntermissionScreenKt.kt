/*
 * Renders a survey intermission screen: a centred image, title and description, with a primary
 * action button pinned to the bottom. SurveyIntermissionScreen layers a scrollable column and the
 * Footer in a Box. The Footer writes its measured height into state, and the column ends with a
 * spacer of that height, so the last text can scroll clear of the overlaid button.
 * IntermissionContent requests the image at its on-screen pixel size and shows a placeholder until
 * Glide reports the resource as ready.
 */
package com.dravivan.android.survey.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.ui.ImageUtils
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

/**
 * Places a single primary button in a centred column. The caller's modifier positions and
 * decorates the column, while the button fills the container width inside medium horizontal
 * padding.
 */
@Composable
fun Footer(
    onButtonClick: () -> Unit = {},
    actionButtonTitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeadspacePrimaryButton(
            onClick = onButtonClick,
            modifier = Modifier
                .fillContainerMaxWidth()
                .padding(horizontal = HeadspaceTheme.spacing.medium),
            buttonText = actionButtonTitle,
            false
        )
    }
}

@Composable
fun IntermissionContent(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    imageId: String
) {
    Column(
        modifier = modifier
            .fillMaxWidth(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Converts the theme's dp size to pixels for the current density so the requested image
        // matches the drawn size; for example, 120.dp at density 2.0 gives 240 px for both width
        // and height.
        val imageSize = with(LocalDensity.current) {
            HeadspaceTheme.sizes.large_9x.toPx().toInt()
        }
        val imageUrl = ImageUtils.generateImageUrl(imageId, imageSize, imageSize)
        // Starts as true so the placeholder covers the slot before the first load; remember has no
        // key, so a new imageId keeps the current value.
        var isImageLoading by remember {
            mutableStateOf(true)
        }
        // Uses the same size as the image request, so the placeholder and the loaded image take up
        // the same box.
        val placeholderModifier = Modifier
            .size(HeadspaceTheme.sizes.large_9x)
            .placeholder(
                visible = isImageLoading,
                shape = HeadspaceTheme.shapes.XS
            )

        GlideImage(
            imageModel = { imageUrl },
            modifier = placeholderModifier,
            // The placeholder stays until Glide reports the resource as ready
            requestListener = {
                ImageUtils.Companion.ResourceReady {
                    // Writing this state triggers recomposition, which rebuilds
                    // placeholderModifier with visible set to false.
                    isImageLoading = false
                }
            },
            imageOptions = ImageOptions(contentDescription = null)
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large))

        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.heading_M
        )

        Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.small_xs))

        Text(
            text = description,
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.body_M
        )
    }
}

@Composable
fun SurveyIntermissionScreen(
    title: String,
    description: String,
    actionButtonTitle: String,
    imageId: String,
    onButtonClick: () -> Unit = {}
) {
    // Starts at 0, so the first frame has no bottom spacer; the Footer's onSizeChanged sets the
    // real value and causes one more recomposition.
    var footerHeightPx by remember { mutableStateOf(0) }
    val footerHeight = with(LocalDensity.current) { footerHeightPx.toDp() }
    Box(modifier = Modifier.systemBarsPadding()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            IntermissionContent(
                modifier = Modifier
                    .padding(
                        start = HeadspaceTheme.spacing.large,
                        top = 0.dp,
                        end = HeadspaceTheme.spacing.large,
                        bottom = HeadspaceTheme.spacing.large
                    ),
                title = title,
                description = description,
                imageId = imageId
            )
            // Reserves the Footer's height at the end of the scroll content, so the description
            // can be scrolled above the button that overlays it.
            Spacer(modifier = Modifier.height(footerHeight))
        }
        // Declared after the column, so it draws on top of the content at the bottom of the Box.
        Footer(
            onButtonClick = onButtonClick,
            actionButtonTitle = actionButtonTitle,
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.BottomCenter)
                .onSizeChanged { footerHeightPx = it.height }
                .background(Brush.verticalGradient(HeadspaceTheme.colors.surfaceGradient))
                .padding(HeadspaceTheme.spacing.large),
        )
    }
}
