package com.dravivan.android.player.groupmeditationplayer.data.domain

/**
 * Where a live event stands against the server time (see LiveEvent.eventState).
 */
sealed class EventState {
    object EventStateUpcoming : EventState()
    object EventStateWaiting : EventState()
    object EventStateLive : EventState()
    object EventStatePast : EventState()
}
