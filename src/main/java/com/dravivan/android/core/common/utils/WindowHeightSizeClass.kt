package com.dravivan.android.core.common.utils

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Window size class of the display area based on its height.
 */
@JvmInline
public value class WindowHeightSizeClass private constructor(private val value: Int) : Comparable<WindowHeightSizeClass> {

    /**
     * Ordering follows the private int, so Compact < Medium < Expanded, and checks such as `>=
     * Medium` depend on that order.
     */
    override fun compareTo(other: WindowHeightSizeClass): Int = value.compareTo(other.value)

    companion object {
        /**
         * Height below 480dp.
         */
        val Compact: WindowHeightSizeClass = WindowHeightSizeClass(0)

        /**
         * Height from 480dp up to, but not including, 900dp.
         */
        val Medium: WindowHeightSizeClass = WindowHeightSizeClass(1)

        /**
         * Height of 900dp or more.
         */
        val Expanded: WindowHeightSizeClass = WindowHeightSizeClass(2)

        /**
         * Calculates the height class from the height of a viewport.
         *
         * @param heightDp has to be non-negative.
         */
        fun fromHeight(heightDp: Dp): WindowHeightSizeClass {
            // Negative heights throw IllegalArgumentException rather than falling into Compact.
            require(heightDp >= 0.dp) { "Height must not be negative" }

            // Bounds are tested smallest first, so each upper bound is exclusive: 479dp is
            // Compact, 480dp is Medium, 900dp is Expanded.
            return when {
                heightDp < 480.dp -> Compact
                heightDp < 900.dp -> Medium
                else -> Expanded
            }
        }
    }
}

/**
 * Current window height size class, defaulting to [WindowHeightSizeClass.Compact].
 */
public val LocalWindowHeightSizeClass: ProvidableCompositionLocal<WindowHeightSizeClass> =
    compositionLocalOf(defaultFactory = { WindowHeightSizeClass.Compact })
