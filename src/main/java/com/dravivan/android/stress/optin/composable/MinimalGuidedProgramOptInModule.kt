/*
 * Draws a guided-program opt-in card with a completion badge laid over it.
 * MinimalGuidedProgramOptInModule puts OptInModuleContainer in the first content lambda of
 * HeadspaceOverlapBox, and it puts either a completed progress badge or a small spacer in the
 * second. The container handles the tap and lays out the card: the program title and subtitle sit
 * in a text column on the left, and a square teacher image sits on the right. All data comes from
 * one GuidedProgramSectionItemViewItem.
 */
package com.dravivan.android.stress.optin.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.layout.HeadspaceOverlapBox
import com.dravivan.android.core.common.compose.widget.HeadspaceRemoteImage
import com.dravivan.android.core.common.compose.widget.TextWithIcon
import com.dravivan.android.core.common.compose.widget.badge.HeadspaceProgressBadge
import com.dravivan.android.core.common.compose.widget.badge.ProgressType
import com.dravivan.android.mode.modules.guidedprogram.ui.GuidedProgramSectionItemViewItem

/**
 * Minimal Guided Program Opt-In Module.
 */
@Composable
fun MinimalGuidedProgramOptInModule(
    gpViewItem: GuidedProgramSectionItemViewItem,
    modifier: Modifier = Modifier,
    backgroundColor: Color = HeadspaceTheme.colors.surface,
    onProgramClicked: () -> Unit,
) {
    // Every argument after the modifier is passed by position, so this call depends on the
    // parameter order of HeadspaceOverlapBox. If that order changed, the alignment, the number and
    // the two content lambdas could end up in the wrong slots with no error.
    HeadspaceOverlapBox(
        modifier = modifier.fillMaxWidth(),
        Alignment.TopEnd,
        3,
        {
            // A fresh Modifier is passed here so the caller's modifier applies only to the outer
            // overlap box and is not applied a second time to the card.
            OptInModuleContainer(
                modifier = Modifier,
                guidedProgramData = gpViewItem,
                backgroundColor = backgroundColor,
                onProgramClicked = onProgramClicked,
            )
        },
        {
            if (gpViewItem.isComplete) {
                HeadspaceProgressBadge(
                    modifier = Modifier,
                    badgeType =
                        ProgressType.Completed(
                            textResId = R.string.sleep_assessment_result_button_title,
                        ),
                )
            } else {
                // When the item is not complete, this small fixed-size spacer fills the second
                // slot instead of a badge, so the slot is never left empty.
                Spacer(modifier = Modifier.size(HeadspaceTheme.spacing.small_3xs))
            }
        },
    )
}

/**
 * Makes the whole card a single click target. The text column takes the width that the fixed-size
 * image box leaves over.
 */
@Composable
fun OptInModuleContainer(
    guidedProgramData: GuidedProgramSectionItemViewItem,
    modifier: Modifier = Modifier,
    backgroundColor: Color = HeadspaceTheme.colors.surface,
    onProgramClicked: () -> Unit,
) {
    // The interaction source is remembered so the ripple state survives recomposition. The Button
    // role lets accessibility services announce the card as something that can be tapped.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = HeadspaceTheme.colors.surfaceStronger),
                onClick = onProgramClicked,
            )
            .semantics { role = Role.Button },
        color = backgroundColor,
        shape = RoundedCornerShape(HeadspaceTheme.radius.m),
        elevation = 0.dp,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all the row width left after the image box, so a long
            // title wraps instead of pushing the image out of the card.
            Column(
                modifier = Modifier
                    .padding(HeadspaceTheme.spacing.medium)
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(HeadspaceTheme.spacing.small_2xs),
            ) {
                Text(
                    text = guidedProgramData.programTitle,
                    style = HeadspaceTheme.typography.label_M,
                )
                // If totalSessionsInProgram is 5, the subtitle comes from guided_program_subtitle
                // formatted with 5 and timeCommitment. If it is null, timeCommitment is shown by
                // itself.
                val sessionCountText =
                    guidedProgramData.totalSessionsInProgram?.let { sessionCount ->
                        stringResource(
                            R.string.guided_program_subtitle,
                            sessionCount,
                            guidedProgramData.timeCommitment,
                        )
                    } ?: guidedProgramData.timeCommitment
                TextWithIcon(
                    text = sessionCountText,
                    iconResId = R.drawable.ic_calendar_16dp,
                    textStyle = HeadspaceTheme.typography.body_XS,
                )
            }

            // The image box is a fixed large_6xl square aligned to the bottom of the row, so the
            // teacher picture sits on the card's bottom edge whatever the height of the text.
            Box(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .height(HeadspaceTheme.spacing.large_6xl)
                    .width(HeadspaceTheme.spacing.large_6xl),
            ) {
                // HeadspaceRemoteImage returns Unit, which is not null, so the run branch is
                // reached only when decoratedTeacherMediaId is null.
                guidedProgramData.decoratedTeacherMediaId?.let { mediaId ->
                    HeadspaceRemoteImage(imageId = mediaId)
                } ?: run {
                    // The bundled fallback has no content description, so accessibility services
                    // treat it as decoration.
                    Image(
                        painter = painterResource(id = R.drawable.stress_program_opt_in_teacher),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
        }
    }
}
