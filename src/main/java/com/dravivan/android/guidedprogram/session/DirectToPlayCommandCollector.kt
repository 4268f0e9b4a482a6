/*
 * Forwards each flow value to the view model's direct-to-play helper, which builds navigation for
 * that command and then launches the player.
 */
package com.dravivan.android.guidedprogram.session

import com.dravivan.android.contentinfo.ContentInfoState
import kotlinx.coroutines.flow.FlowCollector

internal class DirectToPlayCommandCollector<T>(private val viewModel: GuidedProgramSessionViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        with(viewModel) {
            // Emitted values must be ViewCommands, or the cast throws.
            directToPlayHelper.generateNavDirectionAndLaunchPlayer(
                command = value as ContentInfoState.ViewCommand
            )
        }
    }
}
