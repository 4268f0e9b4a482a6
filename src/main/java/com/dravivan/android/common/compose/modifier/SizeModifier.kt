/*
 * Caps the width at container_max_width on screens at least that wide, and otherwise fills the
 * available width.
 */
package com.dravivan.android.common.compose.modifier

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource

import com.dravivan.android.R

fun Modifier.fillContainerMaxWidth() = composed {
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val containerMaxWidth = dimensionResource(R.dimen.container_max_width)
    // This compares the whole screen width, not the parent's width, so a narrow parent on a wide
    // screen still gets the fixed width.
    if (screenWidth >= containerMaxWidth) {
        width(containerMaxWidth)
    } else {
        fillMaxWidth()
    }
}
