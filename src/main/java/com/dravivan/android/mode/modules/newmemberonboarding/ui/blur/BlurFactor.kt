/*
 * Holds the size, radius, sampling and color settings that Blurry.Composer fills and passes to
 * Blur.of.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.ui.blur

import android.graphics.Color

data class BlurFactor(
    var width: Int = 0,
    var height: Int = 0,
    var radius: Int = DEFAULT_RADIUS,
    var sampling: Int = DEFAULT_SAMPLING,
    var color: Int = Color.TRANSPARENT
) {
    companion object {
        const val DEFAULT_RADIUS = 25
        const val DEFAULT_SAMPLING = 1
    }
}
