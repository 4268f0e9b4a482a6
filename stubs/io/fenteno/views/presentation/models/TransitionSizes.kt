// Stand-in for the paywall SDK's transition sizing helpers (the SDK's view core is served by no
// registry): a container's height from its transition, and the width a transition sets.
package io.fenteno.views.presentation.models

import kotlin.math.roundToInt

/**
 * The transition's height (a fraction of the screen, or pixels), else its deprecated height
 * percentage, else [defaultHeightRatio] of the screen.
 */
@Suppress("DEPRECATION")
internal fun resolveHeightPx(transition: PLYTransition?, screenHeightPx: Int, defaultHeightRatio: Float): Int =
    transition?.height?.toPixels(screenHeightPx, screenHeightPx)
        ?: transition?.heightPercentage?.let { (screenHeightPx * it).roundToInt() }
        ?: (screenHeightPx * defaultHeightRatio).roundToInt()

/** The width the transition sets, or null to keep the layout's. */
internal fun effectiveWidth(transition: PLYTransition?): PLYTransitionDimension? = transition?.width
