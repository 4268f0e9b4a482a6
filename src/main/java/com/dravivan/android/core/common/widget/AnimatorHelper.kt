package com.dravivan.android.core.common.widget

import android.view.animation.Interpolator
import androidx.core.view.animation.PathInterpolatorCompat

object AnimatorHelper {

    /**
     * Cubic bezier acceleration curve used for pop and move animations.
     */
    val popMoveInterpolator: Interpolator = PathInterpolatorCompat.create(0.60f, 0f, 0.20f, 1f)

    /**
     * Alpha values for a fully visible view and a fully hidden view.
     */
    const val OPAQUE = 1.0f
    const val TRANSPARENT = 0.0f
}
