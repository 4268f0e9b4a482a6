/*
 * Holds one stored composable lambda that draws a carousel video item from a fixed drawable, two
 * string resources and a colour resource, with a click handler that does nothing.
 */
package com.dravivan.android.core.common.compose.widget.carousel

import androidx.compose.runtime.Composable
import com.dravivan.android.core.common.R

@Suppress("ktlint", "detekt")
internal object `ComposableSingletons$HeadspaceCarouselVideoItemKt` {

    internal val lambda_1: @Composable () -> Unit = {
        HeadspaceCarouselVideoItem(
            R.drawable.move_upsell,
            R.string.try_headspace_title,
            R.string.months_of_mindfulness,
            R.color.warm_grey_700,
            {},
        )
    }
}
