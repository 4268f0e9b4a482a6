package com.dravivan.android.common.utils

import kotlin.jvm.JvmInline

/**
 * Value-class to hold height classification values.
 */
@JvmInline
value class WindowHeightSizeClass private constructor(private val value: Int) :
    Comparable<WindowHeightSizeClass> {

    /**
     * Ordering follows the private value, so Compact < Medium < Expanded.
     */
    override fun compareTo(other: WindowHeightSizeClass): Int = value.compareTo(other.value)

    companion object {
        /**
         * Represents the majority of phones in portrait by height
         */
        val Compact = WindowHeightSizeClass(0)

        /**
         * Represents the majority of tablets in portrait and large unfolded inner displays in
         * portrait by height
         */
        val Medium = WindowHeightSizeClass(1)

        /**
         * Represents the majority of desktop browsers by height
         */
        val Expanded = WindowHeightSizeClass(2)

        /**
         * Calculate the size class of a provided [height] in dp.
         */
        internal fun fromHeight(height: Float): WindowHeightSizeClass {
            // A negative height throws IllegalArgumentException. NaN also fails this check.
            require(height >= 0) { "Height must not be negative" }
            return when {
                // Lower bounds are inclusive: 479.9 is Compact, 480 is Medium and 900 is Expanded.
                height < 480f -> Compact
                height < 900f -> Medium
                else -> Expanded
            }
        }
    }
}
