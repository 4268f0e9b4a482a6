/*
 * Caps container width at the container_max_width dimension, as either a modifier or a Dp value,
 * by comparing that dimension with the current screen width from LocalConfiguration.
 */
package com.dravivan.android.core.common.compose.modifier

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dravivan.android.core.common.R

/**
 * Returns a [Modifier] that will fill the maximumWidth of the composable or container_max_width dimention
 */
fun Modifier.fillContainerMaxWidth(): Modifier = composed {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val maxContainerWidth = dimensionResource(id = R.dimen.container_max_width)
    // Below the cap, fillMaxWidth fills the incoming constraints, which may be narrower than the
    // screen.
    if (screenWidth >= maxContainerWidth) this.width(maxContainerWidth)
    else this.fillMaxWidth()
}

/**
 * Return the container max width as dp
 */
val containerMaxWidth: Dp
    @Composable get() {
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val maxContainerWidth = dimensionResource(id = R.dimen.container_max_width)
        // Yields the smaller of the screen width and the cap; when the two are equal, the cap is
        // returned.
        return if (screenWidth >= maxContainerWidth) maxContainerWidth
        else screenWidth
    }
