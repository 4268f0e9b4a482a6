/*
 * Draws a full-width header that loops a Lottie animation picked by time of day, clipped to a
 * bottom cutout shape. Its height comes from cutoutHeight, so the device orientation decides how
 * tall the area is. The animation is centered and cropped to fill that box.
 */
package com.dravivan.android.today.modules.background.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.shape.HeadspaceBottomCutoutShape
import com.dravivan.android.core.common.extensions.isPortrait
import com.dravivan.android.today.modules.daytime.TimeOfDay

@Composable
fun TodayAnimatedBackground(
    timeOfDay: TimeOfDay,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(cutoutHeight())
            .clip(
                HeadspaceBottomCutoutShape(
                    cornerRadius = with(LocalDensity.current) {
                        // The shape needs pixels, so the theme spacing is converted with the
                        // current density; for example, 24dp at density 2 gives 48px.
                        HeadspaceTheme.spacing.large_xl.toPx()
                    }
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // A different timeOfDay gives a new RawRes spec and so a different composition. The result
        // is null while loading, and nothing is drawn until it is ready.
        val composition by rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(timeOfDay.backgroundRes)
        )

        // Crop keeps the aspect ratio and cuts off whatever overflows the box; IterateForever
        // keeps the animation looping while it is composed.
        LottieAnimation(
            composition = composition,
            alignment = Alignment.Center,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth(),
            iterations = LottieConstants.IterateForever,
        )
    }
}

@Composable
fun cutoutHeight(): Dp {
    // Portrait gets 320dp and every other orientation gets 280dp.
    return if (isPortrait()) {
        320.dp
    } else {
        280.dp
    }
}
