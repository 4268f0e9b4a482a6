/*
 * Jetpack Compose UI for the top of a guided program overview screen. GuidedProgramOverviewHeader
 * layers a banner, a mask tinted to the theme background, an optional circular avatar or
 * placeholder circle and an optional play button in one Box, then places GuidedProgramDescription
 * below it. The avatar and the play button both invoke the same onAvatarClick callback. The
 * isPlaceholder flag is passed down so each text and attribute row is drawn through the
 * placeholder modifier while data is missing. The description chooses one attribute row by a fixed
 * priority before showing the description text.
 */
package com.dravivan.android.guidedprogram.overview.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dravivan.android.common.compose.widget.Avatar
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.placeholder
import com.dravivan.android.core.common.compose.widget.ContentContainer
import com.dravivan.android.core.common.compose.widget.TextWithIcon
import com.dravivan.android.guidedprogram.common.composable.GuidedProgramHeaderBackground

/**
 * Builds the whole header from plain strings and ids. Nullable media ids and attribute strings
 * decide which optional parts appear, and onAvatarClick is the only callback, so the avatar and
 * the play button behave the same way when tapped.
 */
@Composable
fun GuidedProgramOverviewHeader(
    modifier: Modifier = Modifier,
    programTitle: String = "",
    currentSession: String? = null,
    currentSegment: String? = null,
    totalSessionsInProgram: String? = null,
    thumbnailMediaId: String? = null,
    topLeftHeaderMediaId: String? = null,
    topRightHeaderMediaId: String? = null,
    description: String = "",
    level: String = "",
    timeCommitment: String = "",
    hasPlayButton: Boolean = true,
    onAvatarClick: () -> Unit,
    isPlaceholder: Boolean = false,
    headerBackgroundColor: String? = null,
    secondaryHeaderBackgroundColor: String? = null,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Box children are drawn in declaration order, so the background comes first and the mask,
        // avatar and play button are painted over it in turn.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            GuidedProgramHeaderBackground(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.stress_program_overview_header_height)),
                topLeftHeaderMediaId = topLeftHeaderMediaId,
                topRightHeaderMediaId = topRightHeaderMediaId,
                headerBackgroundColor = headerBackgroundColor,
                secondaryHeaderBackgroundColor = secondaryHeaderBackgroundColor,
            )
            // SrcIn keeps only the drawable's opaque shape and fills it with the theme background
            // colour, so the banner's lower edge blends into the page colour whatever the
            // drawable's own colours are.
            Image(
                painter = painterResource(id = R.drawable.hero_bottom_mask),
                contentDescription = "image description",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                colorFilter = ColorFilter.tint(
                    color = HeadspaceTheme.colors.background,
                    blendMode = BlendMode.SrcIn,
                ),
            )
            // The Box is larger than the avatar by medium spacing and filled with the background
            // colour, which leaves a ring around the avatar. For example, with medium at 16dp and
            // an avatar of 80dp, the Box is 96dp and the ring is 8dp on each side. Because the
            // background comes after clip, its rectangle is drawn as a circle.
            if (thumbnailMediaId != null) {
                Box(
                    modifier = Modifier
                        .size(HeadspaceTheme.spacing.medium + getTeacherAvatarHeight())
                        .clip(CircleShape)
                        .align(Alignment.BottomCenter)
                        .clickable(onClick = onAvatarClick)
                        .background(
                            color = HeadspaceTheme.colors.background,
                            shape = RectangleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The avatar uses the same height value as the placeholder circle and the play
                    // button offset, so all three stay aligned when the dimension resource
                    // changes.
                    Avatar(
                        imageId = thumbnailMediaId,
                        contentDescription = stringResource(R.string.stress_program_overview_avatar_accessibility),
                        modifier = Modifier,
                        size = getTeacherAvatarHeight(),
                        shape = CircleShape,
                        placeholder = R.drawable.stress_program_overview_teacher,
                    )
                }
            } else if (isPlaceholder) {
                // This branch runs only when there is no media id. When an id is present, the real
                // avatar is shown even in placeholder mode, and when both are absent no avatar
                // area is drawn.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .size(getTeacherAvatarHeight())
                        .placeholder(visible = true, shape = CircleShape)
                )
            }
            // The start padding widens the centred element, which moves the button right by half
            // the avatar height. With an 80dp avatar, the button's centre lands 40dp right of
            // centre, on the avatar's right edge.
            if (hasPlayButton) {
                PlayButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = getTeacherAvatarHeight()),
                    onClickAction = onAvatarClick,
                )
            }
        }

        // Every text value and the placeholder flag pass through unchanged. The padding separates
        // the text block from the banner above it.
        GuidedProgramDescription(
            modifier = Modifier.padding(
                top = HeadspaceTheme.spacing.medium,
                bottom = HeadspaceTheme.spacing.small,
            ),
            programTitle = programTitle,
            currentSession = currentSession,
            currentSegment = currentSegment,
            totalSessionsInProgram = totalSessionsInProgram,
            description = description,
            level = level,
            timeCommitment = timeCommitment,
            isPlaceholder = isPlaceholder,
        )
    }
}

/**
 * This has to be composable because dimensionResource reads resources from the current
 * composition. It keeps a single source for the size used by the avatar, the avatar ring and the
 * play button offset.
 */
@Composable
fun getTeacherAvatarHeight(): Dp {
    return dimensionResource(id = R.dimen.stress_program_overview_teacher_avatar_height)
}

@Composable
fun PlayButton(
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit,
) {
    // The outer circle is small_xs larger than the button, giving a background-coloured ring of
    // half that width on each side between the button and the banner.
    val flatButtonSize = HeadspaceTheme.spacing.large_xl
    Box(
        modifier = modifier
            .size(size = HeadspaceTheme.spacing.small_xs + flatButtonSize)
            .clip(shape = CircleShape)
            .background(
                color = HeadspaceTheme.colors.background,
                shape = RectangleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The source is remembered so the same instance outlives recompositions. It is passed to
        // the Button, so presses on the Button are visible to this composable.
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // collectIsPressedAsState recomposes whenever the pressed state changes, which swaps the
        // background colour resource while the button is held.
        val backgroundColorResId = if (interactionSource.collectIsPressedAsState().value) {
            R.color.buttonPrimaryBackgroundPressed
        } else {
            R.color.buttonPrimaryBackgroundActive
        }
        // Zero elevation keeps a shadow from spilling past the ring, and zero content padding lets
        // the icon centre inside the small circle. The test tag is read from a string resource so
        // tests can find the button by that same resource.
        Button(
            onClick = onClickAction,
            modifier = Modifier
                .size(size = flatButtonSize)
                .testTag(
                    stringResource(
                        id = R.string.stress_program_overview_play_button_tag
                    )
                ),
            interactionSource = interactionSource,
            colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = backgroundColorResId)),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            shape = CircleShape,
            contentPadding = PaddingValues(0.dp),
        ) {
            // The icon has no description of its own.
            Icon(
                imageVector = Icons.Filled.PlayArrow,
                contentDescription = null,
            )
        }
    }
}

/**
 * Shows the fixed overview label, the program title, one attribute row and the description, all
 * centred. In placeholder mode each text gets the placeholder modifier with its own spacing value,
 * and the spacer heights change.
 */
@Composable
fun GuidedProgramDescription(
    modifier: Modifier = Modifier,
    programTitle: String,
    currentSession: String?,
    currentSegment: String?,
    totalSessionsInProgram: String?,
    description: String,
    level: String,
    timeCommitment: String,
    isPlaceholder: Boolean,
) {
    ContentContainer(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.stress_program_overview_title),
                modifier = Modifier.placeholder(isPlaceholder, HeadspaceTheme.spacing.large_7xl),
                style = HeadspaceTheme.typography.label_S,
            )
            // Spacers are taller in placeholder mode, which keeps the placeholder blocks apart
            // when no text is drawn.
            Spacer(
                modifier = Modifier.height(
                    if (isPlaceholder) HeadspaceTheme.spacing.small_xs else HeadspaceTheme.spacing.small_2xs
                )
            )
            Text(
                text = programTitle,
                modifier = Modifier.placeholder(isPlaceholder, HeadspaceTheme.spacing.large_8xl),
                style = HeadspaceTheme.typography.heading_M,
            )
            Spacer(
                modifier = Modifier.height(
                    if (isPlaceholder) HeadspaceTheme.spacing.medium else HeadspaceTheme.spacing.small_xs
                )
            )
            // Priority runs as follows: placeholder, then the session count, then level and time
            // when either the session or the segment is missing, and otherwise the next-session
            // line. For example, with totalSessionsInProgram "5" and both current values set, only
            // the session count appears.
            if (isPlaceholder) {
                Box(
                    modifier = Modifier
                        .height(HeadspaceTheme.spacing.small)
                        .placeholder(true, HeadspaceTheme.spacing.large_7xl)
                )
            } else if (totalSessionsInProgram != null) {
                // totalSessionsInProgram is passed as the format argument of the plural-free
                // string resource.
                ProgramAttribute(
                    text = stringResource(
                        id = R.string.guided_program_today_opt_in_module_sessions_count,
                        totalSessionsInProgram
                    ),
                    iconResId = R.drawable.ic_calendar_16dp,
                )
            } else if (currentSession == null || currentSegment == null) {
                ProgramAttributes(
                    level = level,
                    timeCommitment = timeCommitment,
                )
            } else {
                // Both values are smart-cast to non-null here, because the previous branch caught
                // the case where either one is null.
                NextSessionDescription(
                    currentSession = currentSession,
                    currentSegment = currentSegment,
                )
            }
            Spacer(
                modifier = Modifier.height(HeadspaceTheme.spacing.large)
            )
            // In placeholder mode the description is replaced by a block whose spacing value is
            // the sum of two theme values.
            Text(
                text = description,
                modifier = Modifier.placeholder(
                    isPlaceholder,
                    HeadspaceTheme.spacing.large_5xl + HeadspaceTheme.spacing.large_8xl,
                ),
                style = HeadspaceTheme.typography.body_M,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Merging descendants makes accessibility services read the label and the value as one item. The
 * value shows the segment first, then a bullet, then the session.
 */
@Composable
fun NextSessionDescription(
    modifier: Modifier = Modifier,
    currentSession: String,
    currentSegment: String,
) {
    Row(
        modifier = modifier.semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = stringResource(R.string.guided_program_next_up),
            style = HeadspaceTheme.typography.body_S
        )
        Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.small_3xs))
        Text(
            text = "$currentSegment \u2022 $currentSession",
            color = HeadspaceTheme.colors.foregroundSuccess,
            style = HeadspaceTheme.typography.body_S
        )
    }
}

/**
 * The spacer is always added. If level is empty the row begins with a gap, and if both values are
 * empty only the gap remains.
 */
@Composable
fun ProgramAttributes(level: String, timeCommitment: String) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        if (level.isNotEmpty()) {
            ProgramAttribute(
                text = level,
                iconResId = R.drawable.ic_program_level,
            )
        }
        Spacer(modifier = Modifier.width(HeadspaceTheme.spacing.small))
        if (timeCommitment.isNotEmpty()) {
            ProgramAttribute(
                text = timeCommitment,
                iconResId = R.drawable.ic_time_dp,
            )
        }
    }
}

@Composable
fun ProgramAttribute(
    text: String,
    @DrawableRes iconResId: Int,
) {
    // Setting contentDescription to the text inside a merged node makes the icon and the label
    // read as that single string.
    TextWithIcon(
        modifier = Modifier.semantics(mergeDescendants = true) {
            contentDescription = text
        },
        text = text,
        iconResId = iconResId,
        textColor = HeadspaceTheme.colors.foregroundWeak,
        textStyle = HeadspaceTheme.typography.body_S,
        spacingBetweenIconAndText = HeadspaceTheme.spacing.small_2xs,
        verticalAlignment = Alignment.Top,
    )
}
