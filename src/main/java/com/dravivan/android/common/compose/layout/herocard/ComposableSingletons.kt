/*
 * Holds one composable lambda that draws a HeroCard with fixed sample text and a video content
 * type, inside a Box padded by the theme's medium spacing.
 */
package com.dravivan.android.common.compose.layout.herocard

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dravivan.android.core.common.compose.HeadspaceTheme
import com.dravivan.android.core.common.widget.content.models.ContentTileDisplayType

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$HeroCardKt` {
    /**
     * Built once when the object is initialized, so every reference gets the same lambda instance.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(HeadspaceTheme.spacing.medium)) {
            HeroCard(
                state = HeroCardState(
                    imageUrl = "",
                    title = "How to use Mindora",
                    message = "Wondering where to start? Learn about the different features of Mindora and how to use them in this short video.",
                    contentType = ContentTileDisplayType.VIDEO,
                    duration = "2 min",
                ),
            )
        }
    }
}
