/*
 * Builds a summary screen: a scrollable column with a header image, a title, a subtitle and two or
 * three info cells, plus a close button and a bottom button tray. A ConstraintLayout places the
 * pieces. The scrolling column runs from the top of the screen down to the top of the tray, and
 * the close button sits over its top-end corner. The screen keeps no state of its own beyond the
 * scroll position. Both buttons only pass their clicks to the caller's lambdas.
 */
package com.dravivan.android.goalsettingssummary

import android.content.res.Configuration
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.common.compose.spacing
import com.dravivan.android.common.compose.strokes
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.widget.button.HeadspacePrimaryButton

/**
 * Stacks a gradient strip above a box holding a full-width primary button with a fixed label; the
 * caller's modifier positions the whole tray.
 */
@Composable
fun ButtonTray(
    modifier: Modifier = Modifier,
    onButtonClick: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        // Gradient strip that fades the scrolling content into the button area
        Box(
            modifier = Modifier.height(spacing.large).fillMaxWidth()
                .background(Brush.verticalGradient(HeadspaceTheme.colors.surfaceGradient))
        )
        // Paints the theme background behind the button, so this part of the tray is solid below
        // the gradient strip.
        Box(
            modifier = Modifier.background(HeadspaceTheme.colors.background)
        ) {
            // Padding is set on the start, end and bottom only, so the button sits right under the
            // gradient strip with no gap.
            HeadspacePrimaryButton(
                onClick = onButtonClick,
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        start = spacing.large,
                        end = spacing.large,
                        bottom = spacing.large,
                    ),
                text = stringResource(id = R.string.lets_keep_going),
                false
            )
        }
    }
}

/**
 * Lays out a bordered icon on the left with the title and description stacked beside it; the icon
 * has no content description.
 */
@Composable
fun GoalSettingsSummaryInfoCell(@DrawableRes imageId: Int, title: String, description: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(spacing.medium)) {
        Box(
            modifier = Modifier.border(
                border = BorderStroke(strokes.s, HeadspaceTheme.colors.border),
                shape = RoundedCornerShape(HeadspaceTheme.radius.m),
            )
        ) {
            // The 6.dp padding keeps the icon off the rounded border drawn by the enclosing Box.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier.padding(6.dp),
            )
        }

        Column {
            Text(text = title, style = HeadspaceTheme.typography.heading_S)
            Text(text = description, style = HeadspaceTheme.typography.body_S)
        }
    }
}

/**
 * completedDays goes into two format strings, and mediaCount decides whether the middle cell
 * appears; neither is range-checked here.
 */
@Composable
fun GoalSettingsSummaryScreen(
    completedDays: Int,
    mediaCount: Int,
    onCtaButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit
) {
    ConstraintLayout {
        val (content, closeButton, ctaButton) = createRefs()
        // Orientation is read from the current configuration, so a rotation recomposes with the
        // other padding and with the header image shown or hidden.
        val orientation = LocalConfiguration.current.orientation
        // Landscape uses wider side padding for the text block
        val horizontalSpacing =
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                HeadspaceSpacing().large
            } else HeadspaceSpacing().large_7xl

        // Modifier order matters: padding comes after verticalScroll, so the bottom gap is part of
        // the scrolled content and shows only at the end of the scroll.
        Column(
            modifier = Modifier.fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(bottom = spacing.large_3xl)
                .constrainAs(content) {
                    // Top to parent and bottom to the tray's top, together with fillToConstraints,
                    // give the column exactly the height between them, and it scrolls within that
                    // height.
                    top.linkTo(parent.top)
                    bottom.linkTo(ctaButton.top)
                    height = Dimension.fillToConstraints
                }
        ) {
            // The header image is drawn in portrait only. In landscape the text block starts
            // straight after the top spacer and uses the wider large_7xl side padding.
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                Image(
                    modifier = Modifier.fillMaxSize(),
                    painter = painterResource(id = R.drawable.ic_happy_road),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }

            Spacer(modifier = Modifier.height(spacing.large_2xl))
            Column(modifier = Modifier.padding(horizontal = horizontalSpacing)) {
                Text(
                    text = stringResource(R.string.your_first_week),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = HeadspaceTheme.typography.heading_L
                )
                Spacer(modifier = Modifier.height(spacing.small_xs))
                Text(
                    text = stringResource(R.string.amazing_commitment),
                    textAlign = TextAlign.Center,
                    style = HeadspaceTheme.typography.body_L
                )

                Spacer(modifier = Modifier.height(spacing.large_2xl))
                // The same count goes into both strings, so for completedDays = 5 the title and
                // the description each receive 5 as their format argument.
                GoalSettingsSummaryInfoCell(
                    imageId = R.drawable.ic_flower_1,
                    title = stringResource(R.string.n_days_present, completedDays),
                    description = stringResource(R.string.n_days_showed_up_this_week, completedDays)
                )

                // With mediaCount of 0, both this cell and its spacer are left out and only two
                // cells show; any other value, negative ones too, shows the cell.
                if (mediaCount != 0) {
                    Spacer(modifier = Modifier.height(spacing.large_xl))
                    GoalSettingsSummaryInfoCell(
                        imageId = R.drawable.ic_flower_2,
                        title = stringResource(R.string.n_exercises_completed, mediaCount),
                        description = stringResource(R.string.practicing_frequently)
                    )
                }

                Spacer(modifier = Modifier.height(spacing.large_xl))
                GoalSettingsSummaryInfoCell(
                    imageId = R.drawable.ic_flower_3,
                    title = stringResource(R.string.good_intentions),
                    description = stringResource(R.string.setting_clear_intentions)
                )
            }
        }

        // Declared after the content column, so it draws on top of the scrolling content at the
        // top-end corner.
        CloseIconButton(modifier = Modifier.constrainAs(closeButton) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        },
            onClick = onCloseButtonClicked)
        // The tray is anchored only to the parent's bottom, and the content column ends at the
        // tray's top, so the tray's height sets how much room the content gets.
        ButtonTray(modifier = Modifier.constrainAs(ctaButton) {
            bottom.linkTo(parent.bottom)
        }, onButtonClick = onCtaButtonClicked)
    }
}
