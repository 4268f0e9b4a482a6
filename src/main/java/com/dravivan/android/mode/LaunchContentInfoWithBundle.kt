/*
 * Shows content info for a bundle by setting the view state to Idle and then to a new
 * ContentInfoState, so every call passes through Idle.
 */
package com.dravivan.android.mode

import android.os.Bundle

internal class LaunchContentInfoWithBundle(private val receiver: ModeViewModel) : (Bundle) -> Unit {
    override operator fun invoke(p0: Bundle) {
        with(receiver.modeState) {
            viewState.value = ModeState.ViewState.Idle
            viewState.value = ModeState.ViewState.ContentInfoState(p0)
        }
    }
}
