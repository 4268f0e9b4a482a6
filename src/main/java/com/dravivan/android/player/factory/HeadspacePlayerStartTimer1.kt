/*
 * Turns each Long tick into a call to HeadspacePlayer.onTimerTick for the held player. The tick's
 * value is ignored.
 */
package com.dravivan.android.player.factory

import unnamed.HeadspacePlayer

internal class HeadspacePlayerStartTimer1(private val player: HeadspacePlayer) : (Long) -> Unit {

    override fun invoke(value: Long) {
        HeadspacePlayer.onTimerTick(player)
    }
}
