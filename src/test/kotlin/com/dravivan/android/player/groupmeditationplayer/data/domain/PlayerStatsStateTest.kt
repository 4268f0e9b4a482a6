package com.dravivan.android.player.groupmeditationplayer.data.domain

import org.junit.Assert.assertSame
import org.junit.Test

class PlayerStatsStateTest {
    private fun stageAt(serverTime: Long): PlayerStatsState {
        val event = LiveEvent(
            "e1", 600_000L, 1_200_000L, "", "", "", "", "Calm", "1", "2", "m1",
            serverTime, 0L, "ana", "img"
        )
        return PlayerStatsState.of(event.eventState())
    }

    /** The player opens in the lobby five minutes before the start and shows the end after it. */
    @Test
    fun theStageFollowsTheServerTime() {
        assertSame(PlayerStatsState.Inactive, stageAt(299_999L))
        assertSame(PlayerStatsState.Waiting, stageAt(300_000L))
        assertSame(PlayerStatsState.Live, stageAt(600_000L))
        assertSame(PlayerStatsState.Live, stageAt(1_200_000L))
        assertSame(PlayerStatsState.Ended, stageAt(1_200_001L))
    }
}
