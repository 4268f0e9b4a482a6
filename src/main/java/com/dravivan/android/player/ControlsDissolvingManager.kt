package com.dravivan.android.player

import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.core.interfaces.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * Hides a player's controls a while after the last interaction: each startDissolveJob restarts the
 * timer, and when it runs out while the controls are visible, onDissolve is called.
 */
class ControlsDissolvingManager(
    private val onDissolve: () -> Unit,
    private val areControlsVisible: () -> Boolean,
    private val scope: CoroutineScope,
    private val logger: Logger
) {
    var isEnabled = true
    private var dissolveJob: Job? = null

    fun startDissolveJob() {
        dissolveJob?.cancel()
        dissolveJob = scope.safeLaunchLogError(logger) {
            delay(DISSOLVE_DELAY_MS)
            if (areControlsVisible()) onDissolve()
        }
    }

    companion object {
        const val DISSOLVE_DELAY_MS = 5000L
    }
}
