/*
 * Plays a Lottie animation from a raw resource once, from a given start fraction up to the end,
 * filling the screen. Each progress value goes to onAnimationProgress, and reaching 1f calls
 * onAnimationEnd.
 */
package com.dravivan.android.peoplemeditatingtoday

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravivan.android.core.common.compose.HeadspaceTheme

@Composable
fun PeopleMeditatingTodayScreen(
    currentProgress: Float = 0f,
    onAnimationProgress: (Float) -> Unit = {  },
    onAnimationEnd: () -> Unit = {  }
) {
    // The composition is loaded asynchronously, so it is null until ready. The animation then
    // draws nothing and progress stays at its start.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(com.dravivan.android.core.common.R.raw.people_meditating_today_loading_screen))
    // Playback resumes from the last reported progress
    val progress by animateLottieCompositionAsState(
        composition,
        isPlaying = true,
        clipSpec = LottieClipSpec.Progress(min = currentProgress)
    )
    HeadspaceTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Crop scales the animation to fill the screen and trims whatever overflows, so the
            // aspect ratio is kept.
            LottieAnimation(
                modifier = Modifier.fillMaxSize(),
                composition = composition,
                progress = { progress },
                contentScale = ContentScale.Crop)
            // This runs during composition, so it fires on each recomposition. Reading progress
            // through the delegate causes one per animation frame.
            onAnimationProgress(progress)
            // The exact comparison relies on the animation finishing at the clip's maximum of 1f.
            // The call can repeat on any later recomposition while progress stays at 1f.
            if (progress == 1f) {
                onAnimationEnd()
            }
        }
    }
}
