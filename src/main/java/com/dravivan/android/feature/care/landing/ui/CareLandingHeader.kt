/*
 * Draws the yellow header of the care landing screen: a centred title, a chat bubble with a coach
 * image and two text lines, a small pointer under the bubble, and a looping Lottie animation.
 * CareLandingHeader builds the clipped outer column, and ChatBubble emits three siblings straight
 * into it, so they stack top to bottom. The isAnimationPlaying flag is passed from the public
 * function down to the animation, and it is the only runtime state shared between the two.
 */
package com.dravivan.android.feature.care.landing.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravivan.android.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.modifier.fillContainerMaxWidth
import com.dravivan.android.core.common.compose.shape.HeadspaceBottomCutoutShape

import unnamed.SpacerV

@Composable
fun CareLandingHeader(
    modifier: Modifier =  Modifier,
    isAnimationPlaying:Boolean = true
) {
    // The cutout shape takes its size in pixels, so the density is used to convert the large_xl
    // spacing from dp.
    val density = LocalDensity.current
    // The clip comes before the background, so the yellow fill is drawn only inside the cutout
    // shape. The padding comes after the background, so the fill also covers the padded area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(HeadspaceBottomCutoutShape(with(density) { HeadspaceTheme.spacing.large_xl.toPx() }))
            .background(HeadspaceStaticColors.yellow200)
            .padding(
                horizontal = HeadspaceTheme.spacing.large_2xl
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SpacerV(modifier = Modifier.padding(HeadspaceTheme.spacing.large_xl))
        // The caller's modifier is chained onto this title text only. The outer column builds its
        // own chain starting from Modifier.
        Text(
            text = stringResource(id = R.string.care_landing_header_title),
            modifier = modifier
                .fillContainerMaxWidth()
                .padding( vertical = HeadspaceTheme.spacing.large_xl),
            color = HeadspaceTheme.colors.foregroundStatic,
            textAlign = TextAlign.Center,
            style = HeadspaceTheme.typography.heading_M
        )

        // ChatBubble has no container of its own, so its bubble row, pointer row and animation box
        // become separate children of this column.
        ChatBubble(isAnimationPlaying)
        SpacerV(
            modifier = Modifier.Companion.height(HeadspaceTheme.spacing.large_xl)
        )
    }

}

/**
 * Emits three top-level nodes and has no wrapper, so it depends on the caller's column to stack
 * them vertically and centre them.
 */
@Composable
private fun ChatBubble(isAnimationPlaying: Boolean) {
    Row(
        modifier = Modifier
            .width(289.dp)
            .background(HeadspaceTheme.colors.background, HeadspaceTheme.shapes.XXL)
            .padding(HeadspaceTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {

        // Both children have weights, so the space inside the padding is split 0.3 to 0.7 between
        // the image and the text column. The image is pinned to the top instead of being centred
        // vertically.
        Image(
            painter = painterResource(id = R.drawable.care_lina_coach),
            modifier = Modifier
                .size(HeadspaceTheme.sizes.large_7x)
                .weight(0.3f)
                .align(Alignment.Top),
            contentDescription = null,
        )

        Column(
            modifier = Modifier
                .weight(0.7f)
                .padding(start = HeadspaceTheme.spacing.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.care_landing_header_chat_box),
                textAlign = TextAlign.Start,
                style = HeadspaceTheme.typography.heading_M
            )
            Text(
                text = stringResource(id = R.string.care_landing_header_chat_box_lina),
                color = HeadspaceStaticColors.blue100,
                style = HeadspaceTheme.typography.label_S
            )
        }
    }
    // Matches the bubble's 289.dp width, so the 35.dp start offset places the pointer in the same
    // spot under the bubble each time.
    Row(modifier = Modifier.width(289.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start) {
        // The tint uses the same background colour as the bubble, so the pointer looks like part
        // of the bubble.
        Image(
            painter = painterResource(id = R.drawable.ic_care_talk_to_teacher_tip),
            modifier = Modifier
                .padding(start = 35.dp),
            contentDescription = null,
            colorFilter =  ColorFilter.tint(color = HeadspaceTheme.colors.background)
        )
    }
    // The composition loads from the raw resource, so it can be null at first, and LottieAnimation
    // draws nothing until it is ready.
    val animationSpec by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.blue_bubble_loop))
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ){
        // CenterEnd overrides the box's TopStart alignment and puts the animation at the right
        // edge. The 1.3 scale enlarges the drawing without changing its layout size. It loops
        // forever, and it only pauses when isAnimationPlaying is false.
        LottieAnimation(
            composition = animationSpec,
            modifier = Modifier
                .size(HeadspaceTheme.sizes.large_9x)
                .align(Alignment.CenterEnd)
                .scale(1.3f),
            isPlaying = isAnimationPlaying,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Crop
        )
    }
}
