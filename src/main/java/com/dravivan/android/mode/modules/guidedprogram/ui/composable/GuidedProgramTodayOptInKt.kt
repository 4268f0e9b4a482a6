/*
 * Draws a tappable card that invites the user into a guided program: a gradient header with two
 * remote side images and an optional round thumbnail, then the program title, teaser, a stats row
 * and a primary button, with a close button on top. GuidedProgramTodayOptInModule lays out the
 * card and hands the header to ImageHeader and the stats to StatsRow, and all three read the same
 * GuidedProgramSectionItemViewItem. The card surface and the primary button both call
 * onButtonClick, while onCloseClick is wired only to the close button.
 */
package com.dravivan.android.mode.modules.guidedprogram.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.shape.HeadspaceBottomCutoutShape
import com.dravivan.android.core.common.compose.widget.CloseIconButton
import com.dravivan.android.core.common.compose.widget.HeadspacePrimaryButton
import com.dravivan.android.core.common.compose.widget.HeadspaceRemoteImage
import com.dravivan.android.core.common.compose.widget.TextWithIcon
import com.dravivan.android.core.common.extensions.px
import com.dravivan.android.core.common.extensions.toColor
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramSectionItemViewItem
import unnamed.SampleData

@Preview
@Composable
fun GuidedProgramTodayOptInModulePreview() {
    // The module reads HeadspaceTheme spacing, colors, shapes and typography throughout, so the
    // preview has to wrap it in the theme.
    HeadspaceTheme {
        // The trailing empty lambda fills onCloseClick, the last parameter.
        GuidedProgramTodayOptInModule(
            model = SampleData.guidedProgramSectionItem(),
            onButtonClick = { },
        ) { }
    }
}

@Composable
fun GuidedProgramTodayOptInModule(
    modifier: Modifier = Modifier,
    model: GuidedProgramSectionItemViewItem,
    onButtonClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // Padding comes before clickable in the chain, so the horizontal margin stays outside the tap
    // area and the ripple. The Button role lets accessibility services announce the whole card as
    // a button.
    Surface(
        modifier = modifier
            .padding(horizontal = HeadspaceTheme.spacing.large)
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = HeadspaceTheme.colors.surfaceStronger),
                onClick = onButtonClick,
            )
            .semantics { role = Role.Button },
        shape = HeadspaceTheme.shapes.l,
        color = HeadspaceTheme.colors.backgroundStrong,
        elevation = 0.dp,
    ) {
        // The Box stacks its children, so the close button declared after the Column is drawn over
        // the header instead of taking layout space.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                ImageHeader(item = model)
                // This spacer and the text column's top padding are both small_xs, so the gap
                // under the header is twice that value.
                Spacer(modifier = Modifier.size(HeadspaceTheme.spacing.small_xs))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = HeadspaceTheme.spacing.large,
                            top = HeadspaceTheme.spacing.small_xs,
                            end = HeadspaceTheme.spacing.large,
                            bottom = HeadspaceTheme.spacing.large
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Both texts are centered, matching the column's horizontal centering, so
                    // wrapped lines stay centered too.
                    Text(
                        text = model.programTitle,
                        style = HeadspaceTheme.typography.heading_S,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = model.teaser,
                        modifier = Modifier.padding(top = HeadspaceTheme.spacing.small_2xs),
                        style = HeadspaceTheme.typography.body_S,
                        textAlign = TextAlign.Center,
                    )
                    StatsRow(
                        modifier = Modifier.padding(top = HeadspaceTheme.spacing.medium),
                        item = model,
                    )
                    // This calls the same handler as the surface, so pressing the button and
                    // tapping the card have the same effect.
                    HeadspacePrimaryButton(
                        modifier = Modifier.padding(top = HeadspaceTheme.spacing.medium),
                        buttonText = stringResource(id = R.string.learn_more),
                        onClick = onButtonClick,
                    )
                }
            }
            // Align TopEnd overrides the Box's TopStart default for this child only.
            CloseIconButton(
                iconResId = R.drawable.ic_close_16dp,
                onCloseClick = onCloseClick,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(HeadspaceTheme.spacing.medium),
            )
        }
    }
}

@Composable
private fun ImageHeader(
    modifier: Modifier = Modifier,
    item: GuidedProgramSectionItemViewItem,
) {
    // BottomCenter places the optional thumbnail at the horizontal middle of the header's bottom
    // edge, on top of the Row because it is declared later.
    Box(contentAlignment = Alignment.BottomCenter) {
        // The clip comes before the background, so the gradient is painted only inside the cutout
        // shape, whose size is spacing.large_xl converted to pixels. The right gradient stop falls
        // back to the left color, so with only headerBackgroundColor set both stops match and the
        // header is one solid color. With neither color set, both stops are Unspecified.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(HeadspaceTheme.sizes.large_8x)
                .clip(HeadspaceBottomCutoutShape(HeadspaceTheme.spacing.large_xl.px))
                .background(
                    brush = Brush.horizontalGradient(
                        listOf(
                            item.headerBackgroundColor?.toColor() ?: Color.Unspecified,
                            item.secondaryHeaderBackgroundColor?.toColor()
                                ?: item.headerBackgroundColor?.toColor()
                                ?: Color.Unspecified
                        )
                    )
                ),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both side images have weight 1f, so they split evenly whatever width is left after
            // the fixed spacer between them.
            HeadspaceRemoteImage(
                imageId = item.topLeftHeaderMediaId.toString(),
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                previewResId = R.drawable.ic_sleep_program_header_left_trees
            )
            // This fixed gap keeps the middle of the header clear, which is where the
            // bottom-centered thumbnail sits.
            Spacer(Modifier.width(HeadspaceTheme.sizes.large_6x))
            HeadspaceRemoteImage(
                imageId = item.topRightHeaderMediaId.toString(),
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                previewResId = R.drawable.ic_sleep_program_header_right_trees
            )
        }
        // The thumbnail is drawn only when thumbnailMediaId is non-null. The padding comes after
        // the background and before the size, so the image is large_4x wide and a small_xs ring of
        // the card color surrounds it. The outer circle is large_4x plus twice small_xs.
        item.thumbnailMediaId?.let { thumbnailMediaId ->
            HeadspaceRemoteImage(
                imageId = thumbnailMediaId,
                modifier = Modifier
                    .clip(CircleShape)
                    .background(HeadspaceTheme.colors.backgroundStrong, RectangleShape)
                    .padding(HeadspaceTheme.spacing.small_xs)
                    .size(HeadspaceTheme.sizes.large_4x),
                shape = CircleShape,
                previewResId = R.drawable.ic_dora_thumbnail
            )
        }
    }
}

@Composable
private fun StatsRow(
    modifier: Modifier = Modifier,
    item: GuidedProgramSectionItemViewItem,
) {
    // Every item carries 7.dp horizontal padding, so neighbouring items sit 14.dp apart and each
    // end of the row has 7.dp.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The level item is dropped when level is empty. The sessions and time items below are
        // always shown.
        if (item.level.isNotEmpty()) {
            TextWithIcon(
                text = item.level,
                iconResId = R.drawable.ic_program_level,
                modifier = Modifier.padding(horizontal = 7.dp),
                textStyle = HeadspaceTheme.typography.body_XS,
            )
        }
        // The count is turned into a string before it goes into the format resource, so a total of
        // 10 is inserted as the text "10".
        TextWithIcon(
            text = stringResource(
                R.string.guided_program_today_opt_in_module_sessions_count,
                item.totalSessionsInProgram.toString()
            ),
            iconResId = R.drawable.ic_calendar_16dp,
            modifier = Modifier.padding(horizontal = 7.dp),
            textStyle = HeadspaceTheme.typography.body_XS,
        )
        TextWithIcon(
            text = item.timeCommitment,
            iconResId = R.drawable.ic_profile_16dp,
            modifier = Modifier.padding(horizontal = 7.dp),
            textStyle = HeadspaceTheme.typography.body_XS,
        )
    }
}
