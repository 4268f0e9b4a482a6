/*
 * Renders a tappable assessment card with a remote header image, a column of text details under
 * it, and a round play button that sits on the edge between the two. The public composable places
 * these pieces with ConstraintLayout. It sends a tap anywhere on the card to onClick and a tap on
 * the button to onPlayClick. One isPlaceholder flag is passed down to the details, text items and
 * duration pill, which swap their content for loading skeletons. While that flag is set, the play
 * button is not composed at all.
 */
package com.dravivan.android.guidedprogram.session.composable

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.core.common.compose.widget.HeadspaceRemoteImage
import com.dravivan.android.core.common.compose.widget.ShapeShadowSurface
import com.dravivan.android.core.common.compose.widget.TextWithIcon
import com.dravivan.android.core.common.extensions.getPx
import com.dravivan.android.guidedprogram.session.composable.common.GuidedProgramCard

@Composable
fun GuidedProgramSessionAssessmentCard(
    modifier: Modifier = Modifier,
    imageMediaId: String,
    contentType: String,
    title: String,
    description: String,
    duration: String,
    isPlaceholder: Boolean,
    onClick: () -> Unit,
    onPlayClick: () -> Unit,
    ) {
    // The card's shape and click handling come from GuidedProgramCard; the play button below has
    // its own callback, so a tap on it is kept apart from the tap on the whole card.
    GuidedProgramCard(
        modifier = modifier,
        shape = RoundedCornerShape(
            size = HeadspaceTheme.spacing.large
        ),
        onClick = onClick,
        content = {
            ConstraintLayout(
                modifier = Modifier
            ) {
                // The playButton reference is created on every pass, even when the button itself
                // is skipped during loading.
                val (headerImage, descriptions, playButton) = createRefs()

                HeadspaceRemoteImage(
                    imageId = imageMediaId,
                    contentDescription = stringResource(
                        com.dravivan.android.core.common.R.string.content_description_background_image
                    ),
                    backgroundColor = HeadspaceTheme.colors.interactiveStrongest,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(
                            height = HeadspaceTheme.spacing.large_8xl,
                        )
                        .placeholder(
                            visible = isPlaceholder,
                            shape = RectangleShape,
                        )
                        .constrainAs(headerImage) {
                            // The image is pinned to the top and both sides of the parent; its
                            // fixed height of large_8xl sets where the details begin.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        },
                )

                AssessmentDetails(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(descriptions) {
                            start.linkTo(parent.start)
                            // The details start right at the image's bottom edge, and the play
                            // button uses that same edge as its anchor.
                            top.linkTo(headerImage.bottom)
                            end.linkTo(parent.end)
                        },
                    contentType = contentType,
                    title = title,
                    description = description,
                    duration = duration,
                    isPlaceholder = isPlaceholder,
                )

                // While loading, only the card-level onClick stays reachable, because there is no
                // button to fire onPlayClick.
                if (!isPlaceholder) {
                    StartButton(
                        modifier = Modifier
                            .constrainAs(playButton) {
                                // Top and bottom are tied to the same line, since the details' top
                                // is the image's bottom, so ConstraintLayout centres the button on
                                // that seam; a button 48px tall would reach 24px into the image
                                // and 24px into the details, inset large from the right edge.
                                top.linkTo(headerImage.bottom)
                                end.linkTo(parent.end, margin = HeadspaceTheme.spacing.large)
                                bottom.linkTo(descriptions.top)
                            },
                        onClick = onPlayClick,
                    )
                }
            }
        }
    )
}

@Composable
private fun AssessmentDetails(
    modifier: Modifier = Modifier,
    contentType: String,
    title: String,
    description: String,
    duration: String,
    isPlaceholder: Boolean,
) {
    // Large padding on every side keeps the text clear of the card edges; the children are aligned
    // to the start.
    Column(
        modifier = modifier.padding(
            all = HeadspaceTheme.spacing.large,
        ),
        horizontalAlignment = Alignment.Start,
    ) {
        // The content-type label is shown with a fixed survey icon; while loading, its skeleton
        // covers half of the width (fraction 0.5).
        TextWithIcon(
            modifier = Modifier
                .padding(
                    bottom = HeadspaceTheme.spacing.small_2xs,
                )
                .placeholder(
                    visible = isPlaceholder,
                    fraction = 0.5f,
                ),
            text = contentType,
            iconResId = com.dravivan.android.core.common.R.drawable.ic_survey_chart_pencil,
            textColor = HeadspaceTheme.colors.foregroundWeak,
            textStyle = HeadspaceTheme.typography.body_XS,
            iconSize = HeadspaceTheme.sizes.small,
        )

        // The title uses TextItem's default heading_M style. The skeleton fractions rise from 0.5
        // for the label to 0.65 for the title and 0.95 for the description, so the loading bars
        // differ in length.
        TextItem(
            modifier = Modifier
                .padding(
                    bottom = HeadspaceTheme.spacing.small_2xs,
                ),
            text = title,
            isPlaceholder = isPlaceholder,
            placeholderFraction = 0.65f,
        )

        // The description overrides the style with body_S, and its medium bottom padding leaves a
        // larger gap above the duration pill.
        TextItem(
            modifier = Modifier
                .padding(
                    bottom = HeadspaceTheme.spacing.medium,
                ),
            text = description,
            isPlaceholder = isPlaceholder,
            textStyle = HeadspaceTheme.typography.body_S,
            placeholderFraction = 0.95f,
        )

        DurationPill(
            duration = duration,
            isPlaceholder = isPlaceholder,
        )
    }
}

/**
 * A thin wrapper that adds a placeholder to Text; by default it uses the heading_M style, covers
 * the full width (fraction 1) and rounds the corners by 40 percent.
 */
@Composable
private fun TextItem(
    modifier: Modifier,
    text: String,
    isPlaceholder: Boolean,
    textStyle: TextStyle = HeadspaceTheme.typography.heading_M,
    placeholderFraction: Float = 1f,
    placeholderShape: Shape = RoundedCornerShape(percent = 40),
) {
    Text(
        modifier = modifier
            .placeholder(
                visible = isPlaceholder,
                fraction = placeholderFraction,
                shape = placeholderShape,
            ),
        text = text,
        style = textStyle,
    )
}

/**
 * A pill-shaped shadow surface wraps a Button in the primary colour that holds only a play icon;
 * its content padding of large_xl horizontally and medium vertically sets the button's size.
 */
@Composable
private fun StartButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ShapeShadowSurface(
        modifier = modifier,
        shape = RoundedCornerShape(HeadspaceTheme.radius.pill),
    ) {
        Button(
            onClick = onClick,
            modifier = modifier,
            colors = ButtonDefaults.buttonColors(backgroundColor = HeadspaceTheme.colors.primary),
            contentPadding = PaddingValues(horizontal = HeadspaceTheme.spacing.large_xl, vertical = HeadspaceTheme.spacing.medium),
        ) {
            Icon(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = null,
            )
        }
    }
}

/**
 * While loading, this pill does not use the placeholder modifier; it draws its own bar on a Canvas
 * inside the same surface, which has zero elevation.
 */
@Composable
private fun DurationPill(
    duration: String,
    isPlaceholder: Boolean,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = HeadspaceTheme.shapes.XXXL,
        color = HeadspaceTheme.colors.interactive,
        elevation = 0.dp,
    ) {
        // Text and bar share the same medium/small padding, so the pill's spacing around its
        // content matches in both states.
        if (!isPlaceholder) {
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = HeadspaceTheme.spacing.medium,
                        vertical = HeadspaceTheme.spacing.small,
                    ),
                text = duration,
                style = HeadspaceTheme.typography.label_XS,
                textAlign = TextAlign.Center,
            )
        } else {
            // The colour is read here during composition, because the draw lambda below is not a
            // composable scope; the corner radius goes through getPx because DrawScope works in
            // pixels.
            val radius = getPx(HeadspaceTheme.sizes.large)
            val color = HeadspaceTheme.colors.surfaceStronger
            // The bar has a fixed size of large_x by medium, so its width does not depend on the
            // duration text that it replaces.
            Canvas(
                modifier = modifier
                    .padding(
                        horizontal = HeadspaceTheme.spacing.medium,
                        vertical = HeadspaceTheme.spacing.small,
                    )
                    .size(
                        width = HeadspaceTheme.sizes.large_x,
                        height = HeadspaceTheme.sizes.medium,
                    )
            ) {
                // The rounded rectangle fills the entire canvas with the surfaceStronger colour.
                drawRoundRect(
                    brush = SolidColor(color),
                    cornerRadius = CornerRadius(radius, radius),
                )
            }
        }
    }
}
