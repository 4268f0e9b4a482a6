/*
 * Calls the held player's onTimerTick for each Long received, ignoring the Long's value.
 */
package com.dravivan.android.player.factory

internal class StartTimerTick(private val player: HeadspacePlayer) : (Long) -> Unit {
    override fun invoke(it: Long) = player.onTimerTick()
}
