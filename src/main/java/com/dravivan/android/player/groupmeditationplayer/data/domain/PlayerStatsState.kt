package com.dravivan.android.player.groupmeditationplayer.data.domain

/**
 * The stage the group meditation player shows.
 */
enum class PlayerStatsState {
    Waiting,
    Live,
    Done,
    Ended,
    Inactive,
}
