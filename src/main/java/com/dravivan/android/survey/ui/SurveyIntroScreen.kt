/*
 * Renders a survey intro screen as one Box that stacks a scrollable column (header image, title,
 * description, privacy-policy line), a close button at the top end and a full-width primary button
 * at the bottom. The image URL is built from the container width and a fixed 240.dp height, both
 * converted to pixels. A remembered loading flag keeps a placeholder over the image until Glide's
 * ready callback clears it. The three click callbacks default to no-ops and are only passed on to
 * the buttons and the link.
 */
package com.dravivan.android.survey.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.modifier.containerMaxWidth
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.extensions.AnnotatedText
import com.dravivan.android.core.common.ui.ImageUtils
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage

@Composable
fun SurveyIntroScreen(
    title: String,
    description: String,
    actionButtonTitle: String,
    imageId: String,
    onButtonClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    onPrivacyPolicyClick: () -> Unit = {},
) {
    // Box children draw in order, so the close and primary buttons declared after the Column
    // overlay the scrolled content.
    Box(
        modifier = Modifier
            .safeDrawingPadding()
            .fillMaxSize()
            .padding(HeadspaceTheme.spacing.small_xs)
            .background(color = HeadspaceTheme.colors.background, shape = RectangleShape)
            .testTag(stringResource(com.dravivan.android.core.common.R.string.survey_intro_screen_tag)),
        contentAlignment = Alignment.TopCenter
    ) {
        // verticalScroll lets a long description scroll inside the Box, and wrapContentHeight
        // sizes the column to its content.
        Column(
            modifier = Modifier
                .fillContainerMaxWidth()
                .wrapContentHeight()
                .verticalScroll(rememberScrollState())
        ) {
            // Both sizes go into the URL so the service returns an image matched to the slot; at
            // density 2.0, 240.dp becomes 480 px, and toInt drops any fractional pixel.
            val imageWidth = containerMaxWidth
            val imageHeight = 240.dp
            // The image service expects pixel sizes
            val imageUrl = ImageUtils.generateImageUrl(
                imageId,
                LocalDensity.current.run { imageWidth.toPx() }.toInt(),
                LocalDensity.current.run { imageHeight.toPx() }.toInt(),
            )
            // Starts true so the placeholder shows on first composition; remember keeps the
            // cleared value across recompositions, while the URL itself is recomputed on each one.
            var isImageLoading by remember { mutableStateOf(true) }
            // The ResourceReady listener is the only place the flag turns false, so if a load
            // never reports ready the placeholder stays.
            GlideImage(
                imageModel = { imageUrl },
                modifier = Modifier
                    .height(imageHeight)
                    .fillContainerMaxWidth()
                    .placeholder(isImageLoading, shape = HeadspaceTheme.shapes.XS)
                    .clip(HeadspaceTheme.shapes.l),
                requestListener = { ImageUtils.Companion.ResourceReady { isImageLoading = false } },
                imageOptions = ImageOptions(contentDescription = null),
            )
            Column(modifier = Modifier.padding(HeadspaceTheme.spacing.large)) {
                Text(text = title, style = HeadspaceTheme.typography.heading_L)
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.medium))
                Text(text = description, style = HeadspaceTheme.typography.body_M)
                TextWithLink(onPrivacyPolicyClick)
                // The large trailing spacer gives the scroll content extra room at its end, so its
                // last lines can scroll clear of the button overlaid at the bottom.
                Spacer(modifier = Modifier.height(HeadspaceTheme.spacing.large_3xl))
            }
        }
        CloseIconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(
                    start = 0.dp,
                    top = HeadspaceTheme.spacing.large,
                    end = HeadspaceTheme.spacing.large,
                    bottom = 0.dp,
                ),
            onClick = onCloseClick
        )
        // The wrapping Box is what receives BoxScope alignment, pinning the button to the bottom
        // centre whatever the column height.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            HeadspacePrimaryButton(
                onClick = onButtonClick,
                modifier = Modifier
                    .padding(horizontal = HeadspaceTheme.spacing.large)
                    .testTag(stringResource(com.dravivan.android.core.common.R.string.survey_intro_screen_button_tag)),
                buttonText = actionButtonTitle,
                isWrapContent = false,
            )
        }
    }
}


/**
 * Builds the privacy sentence followed by the link text, and calls onLinkClick only when a tap
 * lands on the annotated link range.
 */
@Composable
fun TextWithLink(onLinkClick: () -> Unit) {
    val linkText = stringResource(R.string.survey_intro_privacy_policy_link)

    val annotatedString = buildAnnotatedString {
        append(stringResource(com.dravivan.android.core.common.R.string.survey_intro_privacy_policy_text))
        // The click handler below looks up annotations tagged with linkText, so taps register only
        // if this call attaches an annotation under that same tag.
        AnnotatedText(linkText, R.string.survey_intro_privacy_policy_link, TextDecoration.Underline)
    }
    val style = HeadspaceTheme.typography.body_M.copy(
        color = HeadspaceTheme.colors.foreground,
        fontStyle = FontStyle.Italic,
    )

    // With start and end both set to the tapped offset, the query checks just that character; taps
    // on the plain sentence find no annotation, firstOrNull returns null, and nothing is called.
    ClickableText(
        text = annotatedString,
        style = style,
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = linkText, start = offset, end = offset
            ).firstOrNull()?.let {
                onLinkClick()
            }
        },
    )
}
