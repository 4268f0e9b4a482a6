/*
 * Keeps the navigation bar height in Compose snapshot state, so an instance from the portrait or
 * landscape factory can be provided once and then updated in place through updateDimensFrom.
 */
package com.dravivan.android.core.common.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp as ConstraintDimension

class HeadspaceDimens(
        navigationBarHeight: ConstraintDimension,
) {
    /**
     * Reads of this state during composition are tracked, so a new height recomposes only those
     * readers.
     */
    private var navigationBarHeightState by mutableStateOf(navigationBarHeight)
    var navigationBarHeight: ConstraintDimension
        internal set(value) {
            navigationBarHeightState = value
        }
        get() = navigationBarHeightState

    /**
     * Returns a separate instance with its own state, so later updates to one leave the other
     * unchanged.
     */
    fun copy(
        navigationBarHeight: ConstraintDimension = this.navigationBarHeight,
    ): HeadspaceDimens {
        return HeadspaceDimens(
            navigationBarHeight = navigationBarHeight,
        )
    }
}

fun landscapeDimens(
    navigationBarHeight: ConstraintDimension = HeadspaceStaticDimens.landscapeNavigationBarHeight,
) = HeadspaceDimens(navigationBarHeight)

fun portraitDimens(
    navigationBarHeight: ConstraintDimension = HeadspaceStaticDimens.portraitNavigationBarHeight,
) = HeadspaceDimens(navigationBarHeight)

fun HeadspaceDimens.updateDimensFrom(other: HeadspaceDimens) {
    this.navigationBarHeight = other.navigationBarHeight
}

/**
 * Replacing a static local's value recomposes the whole subtree, whereas updateDimensFrom changes
 * only the state.
 */
val LocalHeadspaceDimens = staticCompositionLocalOf { portraitDimens() }
