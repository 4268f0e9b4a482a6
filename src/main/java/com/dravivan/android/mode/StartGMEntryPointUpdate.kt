/*
 * Advances a live event's server time once per tick for the entry point's lifetime, launching
 * user-count refreshes along the way. It then removes the group meditation entry point from the
 * module list.
 */
package com.dravivan.android.mode

import com.dravivan.android.core.common.extensions.safeLaunchLogError
import com.dravivan.android.player.groupmeditationplayer.data.domain.LiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun ModeViewModel.startGMEntryPointUpdate(
    scope: CoroutineScope,
    entryPointLifeTime: Int,
    liveEvent: LiveEvent
) {
    // Integer division drops any remainder, so a lifetime of 2.5 times the one-second constant
    // yields 2 ticks.
    val count = entryPointLifeTime / ModeViewModel.ONE_SECOND_MS
    for (i in 0 until count) {
        liveEvent.serverTime = liveEvent.serverTime.plus(ModeViewModel.ONE_SECOND_MS.toLong())
        // Refresh the user count every ten seconds.
        if ((i * ModeViewModel.ONE_SECOND_MS) % ModeViewModel.TEN_SECOND_MS == 0L) {
            // Launched in the given scope, so the count update runs alongside this loop instead of
            // delaying the tick.
            scope.safeLaunchLogError(logger) {
                updateGroupMeditationUserCount(liveEvent)
            }
        }
        delay(ModeViewModel.ONE_SECOND_MS.toLong())
    }
    delay(ModeViewModel.ONE_SECOND_MS.toLong())
    modeState.modules.let {
        val mutableModules = it.value!!.toMutableList()
        val indexToRemove = mutableModules.indexOfFirst { module ->
            module is ModeModule.GroupMeditationEntryPoint
        }
        mutableModules.removeAt(indexToRemove)
        it.value = mutableModules
    }
}
