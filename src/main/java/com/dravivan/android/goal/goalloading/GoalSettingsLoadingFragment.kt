/*
 * Shows a full-screen yellow loading screen with a looping Lottie animation above a centred
 * message. After a fixed wait, it replaces the whole task with MainActivity. Content builds the
 * layout inside HeadspaceTheme. A one-time LaunchedEffect inside the Column starts the timed
 * navigation through a composition-remembered coroutine scope, and passes the injected logger to
 * safeLaunchLogError.
 */
package com.dravivan.android.goal.goalloading

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dravivan.android.core.common.R
import com.dravivan.android.core.common.compose.HeadspaceStaticColors
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.compose.di.ComposeScreenViewModelArgs
import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.interfaces.Logger
import com.dravivan.android.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import com.dravivan.android.core.common.base.BaseComposeFragment
import com.dravivan.android.goal.goalloading.GoalSettingsLoadingViewModel

@AndroidEntryPoint
class GoalSettingsLoadingFragment : Hilt_GoalSettingsLoadingFragment<GoalSettingsLoadingViewModel>() {

    /**
     * Filled by Hilt field injection when the fragment is attached; the navigation block reads it,
     * so reading it before injection would throw.
     */
    @Inject
    lateinit var logger: Logger

    override val viewModelClass = GoalSettingsLoadingViewModel::class.java

    @Composable
    override fun Content(args: ComposeScreenViewModelArgs) {
        HeadspaceTheme {
            Box(
                modifier = Modifier
                    .background(HeadspaceStaticColors.yellow100, RectangleShape)
                    .fillMaxSize()
                    .padding(HeadspaceTheme.spacing.large_5xl),
                contentAlignment = Alignment.Center,
            ) {
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The composition stays null until the raw resource has been parsed, so
                    // LottieAnimation draws nothing for the first frames.
                    val composition by rememberLottieComposition(
                        LottieCompositionSpec.RawRes(R.raw.goal_settings_loading),
                    )
                    // This scope survives recompositions and is cancelled when the Column leaves
                    // the composition, so a pending navigation is dropped if the screen goes away
                    // before the delay ends.
                    val scope = rememberCoroutineScope()
                    LottieAnimation(
                        composition = composition,
                        iterations = LottieConstants.IterateForever,
                        contentScale = ContentScale.Crop,
                    )

                    Text(
                        text = stringResource(id = R.string.goal_setting_loading_text),
                        color = HeadspaceTheme.colors.foregroundStatic,
                        textAlign = TextAlign.Center,
                        style = HeadspaceTheme.typography.body_L,
                    )

                    // Open the main screen as a fresh task once the loading animation has played
                    LaunchedEffect(Unit) { scope.safeLaunchLogError(logger = logger) {
                        // A fixed 2400 ms wait that is not tied to the animation's end, since the
                        // animation repeats forever.
                        delay(2400)
                        // requireContext throws if the fragment is no longer attached when the
                        // delay ends.
                        val newIntent = MainActivity.createIntent(requireContext()).apply {
                            // Together these flags clear the existing task that MainActivity joins
                            // before starting it, so Back cannot return to this loading screen.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                        startActivity(newIntent)
                    } }
                }
            }
        }
    }
}
