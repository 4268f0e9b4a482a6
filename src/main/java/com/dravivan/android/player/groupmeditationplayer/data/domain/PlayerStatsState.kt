package com.dravivan.android.player.groupmeditationplayer.data.domain

/**
 * The stage the group meditation player shows: the lobby, the live session, its end, or none (an
 * event whose lobby has not opened yet).
 */
sealed class PlayerStatsState {
    object Waiting : PlayerStatsState()
    object Live : PlayerStatsState()
    object Ended : PlayerStatsState()
    object Inactive : PlayerStatsState()

    companion object {
        /** The stage for where a live event stands against the server time. */
        fun of(eventState: EventState): PlayerStatsState = when (eventState) {
            EventState.EventStateUpcoming -> Inactive
            EventState.EventStateWaiting -> Waiting
            EventState.EventStateLive -> Live
            EventState.EventStatePast -> Ended
        }
    }
}
