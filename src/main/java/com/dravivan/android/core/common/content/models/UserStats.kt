/*
 * Groups five user statistics, each a typed wrapper around an Int, and all default to zero.
 */
package com.dravivan.android.core.common.content.models

data class UserStats(
    val totalMinutes: UserStat.TotalMinutes = UserStat.TotalMinutes(0),
    val totalSessions: UserStat.TotalSessions = UserStat.TotalSessions(0),
    val averageMinutes: UserStat.AverageMinutes = UserStat.AverageMinutes(0),
    val runStreak: UserStat.RunStreak = UserStat.RunStreak(0),
    val highestRunStreak: UserStat.HighestRunStreak = UserStat.HighestRunStreak(0)
) {
    /**
     * Each subclass only tags an Int with its kind, so stats of different kinds can't be swapped
     * by type. None override equals, so instances compare by identity, and so two UserStats with
     * equal numbers are still unequal.
     */
    sealed class UserStat(val value: Int) {
        class TotalMinutes(value: Int) : UserStat(value)
        class TotalSessions(value: Int) : UserStat(value)
        class AverageMinutes(value: Int) : UserStat(value)
        class RunStreak(value: Int) : UserStat(value)
        class HighestRunStreak(value: Int) : UserStat(value)
        class ChallengeUserMinutes(value: Int) : UserStat(value)
        class ChallengeTeamMinutes(value: Int) : UserStat(value)
    }
}
