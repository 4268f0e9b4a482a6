/*
 * Holds one stored composable lambda that draws a single carousel card from a fixed drawable, a
 * colour and a title string resource.
 */
package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.R

@Suppress("ktlint", "detekt")
internal object `ComposableSingletons$HeadspaceCarouselCardItemKt` {

    internal val lambda_1: @Composable () -> Unit = {
        HeadspaceCarouselCardItem(
            R.drawable.ic_headspace_care,
            R.color.yellow_400,
            R.string.carousel_title_meditate,
        )
    }
}
