/*
 * Sets the view state to Idle, then navigates with the given directions through the view model.
 */
package com.dravivan.android.mode

import androidx.navigation.NavDirections

internal class LaunchPlayerWithBundle(private val receiver: ModeViewModel) : (NavDirections) -> Unit {
    override operator fun invoke(p0: NavDirections) {
        receiver.modeState.viewState.value = ModeState.ViewState.Idle
        receiver.navigate(p0)
    }
}
