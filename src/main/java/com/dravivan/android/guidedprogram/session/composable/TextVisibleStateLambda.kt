package com.dravivan.android.guidedprogram.session.composable

import kotlin.jvm.internal.Lambda

import unnamed.VisibilityState

// Creates the text visibility state, targeting visible only once the overlay has settled as visible.
internal class TextVisibleStateInitializer(
    val overlayVisibleState: VisibilityState<Boolean>,
) : Lambda<VisibilityState<Boolean>>(0), () -> VisibilityState<Boolean> {

    override fun invoke(): VisibilityState<Boolean> {
        val visibilityState = VisibilityState(false)
        val overlayState = overlayVisibleState
        // Visible only if the overlay has no transition running and currently shows true. While
        // the overlay is still animating, the text stays hidden.
        val visible = overlayState.isIdle() && overlayState.currentState.value
        visibilityState.targetState.value = visible
        return visibilityState
    }
}
