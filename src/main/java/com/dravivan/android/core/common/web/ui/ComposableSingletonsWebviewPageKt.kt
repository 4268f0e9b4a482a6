/*
 * Keeps two composable lambdas as shared values so they are built once and reused: one shows a
 * full-size LoadingState, the other calls WebViewStateless with fixed arguments.
 */
package com.dravivan.android.core.common.web.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.widget.LoadingState

/**
 * Holds the composable lambdas used by the webview page.
 */
object ComposableSingletonsWebviewPageKt {
    /**
     * Needs an AnimatedVisibilityScope receiver, so it fits only animated-visibility content
     * slots.
     */
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            LoadingState(
                modifier = Modifier.fillMaxSize(),
            )
        }

    internal val lambda_2: @Composable () -> Unit = {
        WebViewStateless(
            url = "",
            title = "Test Stillwater",
        )
    }
}
