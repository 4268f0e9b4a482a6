/*
 * Draws the stress program overview header. Two decorative images split the width as a backdrop,
 * and a round teacher avatar sits at the bottom centre with a small play button beside it. The
 * avatar and the play button both call onAvatarClick. The play button tracks its own press state
 * to switch background colours.
 */
package com.dravivan.android.stress.overview.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceSpacing
import com.dravivan.android.common.compose.m4Colors

@Composable
fun StressProgramOverviewHeader(
    modifier: Modifier = Modifier,
    onAvatarClick: () -> Unit
) {
    // Box stacks its children in order, so the avatar and the play button drawn after the Row sit
    // on top of the images.
    Box(
        modifier = modifier
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.stress_program_overview_header_height))
        ) {
            // Each image has weight 1, so the halves share the width equally, anchored to opposite
            // top corners.
            Image(
                modifier = Modifier.weight(1F),
                painter = painterResource(R.drawable.stress_program_overview_header_left),
                contentDescription = null,
                alignment = Alignment.TopStart
            )
            Image(
                modifier = Modifier.weight(1F),
                painter = painterResource(R.drawable.stress_program_overview_header_right),
                contentDescription = null,
                alignment = Alignment.TopEnd
            )
        }
        val avatarHeight = dimensionResource(R.dimen.stress_program_overview_teacher_avatar_height)
        // The image is clipped to a circle before clickable, so the press indication stays inside
        // the circle. Crop fills the square without distortion.
        Image(
            painter = painterResource(R.drawable.stress_program_overview_teacher),
            contentDescription = stringResource(R.string.stress_program_overview_avatar_accessibility),
            modifier = Modifier
                .size(avatarHeight)
                .align(Alignment.BottomCenter)
                .clip(CircleShape)
                .clickable(onClick = onAvatarClick),
            contentScale = ContentScale.Crop
        )
        // The 36 dp play button is right-aligned in a row that is centred and widened by
        // avatarHeight of start padding, so the button's centre lands on the avatar's right edge.
        // For example, with an 80 dp avatar, the span is 116 dp, which is -58 to +58 from the
        // centre. The button covers +22 to +58, so its centre is at +40, the avatar's edge.
        PlayButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = avatarHeight),
            onClickAction = onAvatarClick
        )
    }
}

/**
 * A 36 dp circle in the theme background colour rings a smaller circular Button. The caller's
 * modifier comes first, so padding it adds lies outside that circle.
 */
@Composable
fun PlayButton(
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit
) {
    Box(
        modifier = modifier
            .size(36.dp)
            .clip(CircleShape)
            .background(color = MaterialTheme.colors.m4Colors.background),
        contentAlignment = Alignment.Center
    ) {
        val headspaceSpacing = HeadspaceSpacing()

        // remember keeps one interaction source across recompositions. The Button shares it, so
        // its presses update isPressed and recompose this function.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed = interactionSource.collectIsPressedAsState()

        val background = if (isPressed.value) {
            R.color.buttonPrimaryBackgroundPressed
        } else {
            R.color.buttonPrimaryBackgroundActive
        }

        // Zero content padding and zero elevation keep the circle flat and let the icon fill the
        // large_xl size.
        Button(
            onClick = onClickAction,
            modifier = Modifier.size(size = headspaceSpacing.large_xl)
                .testTag(tag = stringResource(R.string.stress_program_overview_play_button_tag)),
            interactionSource = interactionSource,
            contentPadding = PaddingValues(0.dp),
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(background)
            ),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
            content = {
                UpdateAppIcon(
                    R.drawable.ic_icon_advanced_play_v2, modifier = Modifier
                        .size(size = HeadspaceSpacing().large_xl)
                )
            }
        )
    }
}
