/*
 * Keeps composable lambdas as properties of a single object, so each one is built once and reused.
 * The second lambda shows Greeting in a loaded state and a loading state, one above the other. The
 * first is an error slot that draws nothing.
 */
package com.dravivan.android.today.modules.greeting.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.models.LoadableData
import unnamed.GreetingUiModel

internal object ComposableSingletonsGreetingKt {
    // Error content that renders nothing
    val `lambda-1`: @Composable (Throwable) -> Unit = {
    }

    // Sample greeting in loaded and loading states
    val `lambda-2`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(color = HeadspaceTheme.colors.background, shape = RectangleShape).padding(all = HeadspaceTheme.spacing.large),
        ) {
            // Loaded case, using fixed sample text.
            Greeting(LoadableData.Success(GreetingUiModel("Try a midday reset, Alex", "Stay present throughout the day.", false)))
            // Large spacing keeps the two states apart.
            Spacer(modifier = Modifier.height(height = HeadspaceTheme.spacing.large))
            // Loading holds no model, so Greeting shows its loading form.
            Greeting(LoadableData.Loading())
        }
    }
}
